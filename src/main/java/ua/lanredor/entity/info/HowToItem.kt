/*
 * A how-to entry: a string resource title plus nested child entries, parceled as a whole tree via
 * @Parcelize.
 */
package ua.lanredor.entity.info

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class HowToItem(
    @StringRes
    val title: Int,
    val howToList: List<HowToItem> = emptyList()
) : Parcelable
