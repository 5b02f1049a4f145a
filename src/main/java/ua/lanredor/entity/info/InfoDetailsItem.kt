/*
 * Describes an info item by drawable and string resource IDs, with nested child items; @Parcelize
 * supplies the Parcelable code.
 */
package ua.lanredor.entity.info

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoDetailsItem(
    @DrawableRes
    val icon: Int,
    @DrawableRes
    val iconBackground: Int,
    @StringRes
    val title: Int,
    @StringRes
    val subtitle: Int,
    val infoSections: List<InfoDetailsItem> = emptyList()
): Parcelable
