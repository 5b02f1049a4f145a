/*
 * Holds a category's id, unique code and category text as plain values.
 */
package ua.lanredor.domain.entity.response.events

data class Category(
    val categoryId: String,
    val categoryUniqueCode: String,
    val category: String
)
