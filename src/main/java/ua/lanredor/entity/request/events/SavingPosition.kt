/*
 * Mutable, parcelable record of a saved place that builds a short display label and tells whether
 * its address is complete.
 */
package ua.lanredor.entity.request.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.lanredor.shared.data.utils.EMPTY

@Parcelize
data class SavingPosition(
    var positionId: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var address: String? = null,
    var city: String? = null,
    var country: String? = null,
    var locale: String? = null,
    var positionUniqueCode: String? = null
) : Parcelable {

    /**
     * Joins address and city with a comma when both are non-empty, otherwise uses whichever one is
     * present, otherwise the shared EMPTY value.
     */
    val displayablePosition: String get() =
        if (!address.isNullOrEmpty() && !city.isNullOrEmpty()) "$address, $city"
        else if (!address.isNullOrEmpty()) address!!
        else if (!city.isNullOrEmpty()) city!!
        else String.EMPTY

    /**
     * True only when country, address, city and unique code are all non-empty; the id, coordinates
     * and locale are not checked.
     */
    fun isAdded() = !country.isNullOrEmpty() &&
            !address.isNullOrEmpty() &&
            !city.isNullOrEmpty() &&
            !positionUniqueCode.isNullOrEmpty()
}
