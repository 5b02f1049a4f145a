/*
 * Holds one geographic position (coordinates, address parts, a unique code and a type) as a
 * Parcelable value, builds two display labels from its text fields, and reports whether the
 * address data is complete. All fields are mutable and both labels are recomputed on each call, so
 * they always reflect the current values. Equality and hashing cover the same subset of fields, so
 * items that compare equal also hash equally.
 */
package ua.lanredor.entity.response.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.enums.PositionType

@Parcelize
data class PositionItem(
    var positionId: String,
    var latitude: Double,
    var longitude: Double,
    var address: String,
    var city: String,
    var country: String,
    var locale: String,
    var positionUniqueCode: String,
    var positionType: PositionType = PositionType.POSITION
) : Parcelable {
    /**
     * No-argument form that fills every text field with String.EMPTY, both coordinates with 0.0
     * and the type with POSITION.
     */
    constructor() : this(
        String.EMPTY, 0.0, 0.0, String.EMPTY, String.EMPTY, String.EMPTY, String.EMPTY, String.EMPTY,
        PositionType.POSITION
    )

    /**
     * Joins address and city with a comma when both are set and falls back to whichever one is
     * set, e.g. address "Main St 1" and city "Kyiv" give "Main St 1, Kyiv".
     */
    val displayablePosition: String get() {
        return when {
            address.isNotEmpty() && city.isNotEmpty() -> "$address, $city"
            address.isNotEmpty() && city.isEmpty() -> address
            address.isEmpty() && city.isNotEmpty() -> city
            else -> String.EMPTY
        }
    }

    /**
     * Same scheme as displayablePosition but country comes first, e.g. "Ukraine, Kyiv". When both
     * country and city are empty, the country value itself is returned.
     */
    fun getUserPosition(): String {
        return when {
            country.isNotEmpty() && city.isNotEmpty() -> "$country, $city"
            country.isNotEmpty() && city.isEmpty() -> country
            country.isEmpty() && city.isNotEmpty() -> city
            else -> country
        }
    }

    /**
     * Checks if country, address, city and position code are all set
     */
    fun hasPositioningSet(): Boolean {
        // Coordinates and type are not checked, so a 0.0/0.0 position still counts as set.
        return country.isNotEmpty()
                && address.isNotEmpty()
                && city.isNotEmpty()
                && positionUniqueCode.isNotEmpty()
    }

    // positionId and locale are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PositionItem) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (address != other.address) return false
        if (city != other.city) return false
        if (country != other.country) return false
        if (positionUniqueCode != other.positionUniqueCode) return false
        return positionType == other.positionType
    }

    override fun hashCode(): Int {
        // Combines, with the usual multiplier 31, exactly the fields that equals compares.
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + positionUniqueCode.hashCode()
        result = 31 * result + positionType.hashCode()
        return result
    }
}
