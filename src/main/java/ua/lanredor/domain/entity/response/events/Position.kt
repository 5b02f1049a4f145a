/*
 * Holds one place with coordinates, address parts, a unique code and a PositionType tag. The
 * secondary constructors build search, last-choice or bare typed positions, each with a fresh
 * random id. Search matching and validity read only the city, code and address.
 */
package ua.lanredor.domain.entity.response.events

import ua.lanredor.domain.utils.EMPTY
import ua.lanredor.domain.utils.enums.PositionType
import java.util.Locale
import java.util.UUID

data class Position(
        var positionId: String = String.EMPTY,
        var latitude: Double = 0.0,
        var longitude: Double = 0.0,
        var address: String = String.EMPTY,
        var city: String = String.EMPTY,
        var country: String = String.EMPTY,
        var locale: String = String.EMPTY,
        var positionUniqueCode: String = String.EMPTY,
        var positionType: PositionType = PositionType.POSITION
) {
    /**
     * Case-insensitive substring test on city only, so city "Kyiv" matches keyword "yi", and an
     * empty keyword matches every position.
     */
    fun isInSearchResults(keyword: String): Boolean {
        return city.uppercase(Locale.getDefault())
                .contains(keyword.uppercase(Locale.getDefault()))
    }

    fun isValid(): Boolean {
        return (city.isNotEmpty() && positionUniqueCode.isNotEmpty() && address.isNotEmpty())
    }

    /**
     * Each call draws a new UUID, so two positions built from the same keyword are not equal.
     */
    constructor(keyword: String) : this(
            positionId = UUID.randomUUID().toString(),
            city = keyword,
            positionType = PositionType.CURRENT_SEARCH)

    constructor(lastCity: String, lastCityUniqueCode: String) : this(
            positionId = UUID.randomUUID().toString(),
            city = lastCity,
            positionUniqueCode = lastCityUniqueCode,
            positionType = PositionType.CURRENT_CHOICE)

    constructor(positionType: PositionType) : this(
            positionId = UUID.randomUUID().toString(),
            positionType = positionType)
}
