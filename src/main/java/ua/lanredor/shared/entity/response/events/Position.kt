/*
 * Models a place as an immutable value with coordinates, address parts, a unique code and a
 * PositionType. Most secondary constructors build a common kind of place with a random UUID id,
 * and two methods match a search keyword and check completeness.
 */
package ua.lanredor.shared.entity.response.events

import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.enums.PositionType
import java.util.Locale
import java.util.UUID

data class Position(
    val positionId: String,
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val city: String,
    val country: String,
    val locale: String,
    val positionUniqueCode: String,
    val positionType: PositionType = PositionType.POSITION
) {

    /**
     * All defaults with type POSITION; only this constructor leaves the id empty rather than
     * random.
     */
    constructor() : this(
        positionId = String.EMPTY,
        latitude = 0.0,
        longitude = 0.0,
        address = String.EMPTY,
        city = String.EMPTY,
        country = String.EMPTY,
        locale = String.EMPTY,
        positionUniqueCode = String.EMPTY,
        positionType = PositionType.POSITION
    )

    /**
     * Coordinates only, with type POSITION; the address fields stay empty, so isValid returns
     * false.
     */
    constructor(
        latitude: Double,
        longitude: Double
    ) : this(
        positionId = UUID.randomUUID().toString(),
        latitude = latitude,
        longitude = longitude,
        address = String.EMPTY,
        city = String.EMPTY,
        country = String.EMPTY,
        locale = String.EMPTY,
        positionUniqueCode = String.EMPTY,
        positionType = PositionType.POSITION
    )

    /**
     * The keyword is stored as city, so isInSearchResults matches against it; the type is
     * CURRENT_SEARCH.
     */
    constructor(
        keyword: String
    ) : this(
        positionId = UUID.randomUUID().toString(),
        latitude = 0.0,
        longitude = 0.0,
        address = String.EMPTY,
        city = keyword,
        country = String.EMPTY,
        locale = String.EMPTY,
        positionUniqueCode = String.EMPTY,
        positionType = PositionType.CURRENT_SEARCH
    )

    /**
     * The last chosen city and its code, with type CURRENT_CHOICE; the empty address keeps isValid
     * false.
     */
    constructor(
        lastCity: String,
        lastCityUniqueCode: String
    ) : this(
        positionId = UUID.randomUUID().toString(),
        latitude = 0.0,
        longitude = 0.0,
        address = String.EMPTY,
        city = lastCity,
        country = String.EMPTY,
        locale = String.EMPTY,
        positionUniqueCode = lastCityUniqueCode,
        positionType = PositionType.CURRENT_CHOICE
    )

    /**
     * Only the id and the type are set; every other field is empty or zero.
     */
    constructor(positionType: PositionType) : this(
        positionId = UUID.randomUUID().toString(),
        latitude = 0.0,
        longitude = 0.0,
        address = String.EMPTY,
        city = String.EMPTY,
        country = String.EMPTY,
        locale = String.EMPTY,
        positionUniqueCode = String.EMPTY,
        positionType = positionType
    )


    /**
     * Case-insensitive substring test on city alone, with both sides uppercased using Locale.ROOT:
     * city "Kyiv" matches keyword "yi", and an empty keyword matches anything.
     */
    fun isInSearchResults(keyword: String) = city.uppercase(Locale.ROOT)
        .contains(keyword.uppercase(Locale.ROOT))

    /**
     * Needs a non-empty city, unique code and address; the coordinates and id are not checked.
     */
    fun isValid() = city.isNotEmpty()
            && positionUniqueCode.isNotEmpty()
            && address.isNotEmpty()
}
