/*
 * Parcelable value holding an event category's id, unique code and display name.
 */
package ua.lanredor.entity.response.events

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryItem(
    val categoryId: String,
    val categoryUniqueCode: String,
    val category: String
) : Parcelable
