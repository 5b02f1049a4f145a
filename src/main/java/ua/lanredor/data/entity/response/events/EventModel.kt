/*
 * Describes one event both as a JSON payload and as a Room table row, and Moshi builds it through
 * the generated adapter and primary constructor. Room stores only fields not marked @Ignore, so
 * interested, position, price, categories and registrationFormId exist only in the network copy
 * and read back from the database as null. The nested user fits in one column through
 * UserConverter.
 */
package ua.lanredor.data.entity.response.events

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ua.lanredor.data.database.UserConverter
import ua.lanredor.data.entity.response.users.UserModel
import ua.lanredor.domain.utils.EMPTY

/**
 * eventId is the primary key, so a second event with the same id conflicts with the stored row.
 * Moshi matches page by its own name, and it stays 0 when absent, including through the
 * no-argument constructor.
 */
@Entity
@JsonClass(generateAdapter = true)
data class EventModel(
    @PrimaryKey
    @Json(name = "eventId")
    var eventId: String,
    @Json(name = "interestsCount")
    var interestsCount: Int? = null,
    @Json(name = "interested")
    @Ignore
    var interested: List<UserModel>? = null,
    @Json(name = "image")
    var image: String? = null,
    @Json(name = "title")
    var title: String? = null,
    @Json(name = "description")
    var description: String? = null,
    @Json(name = "timeZone")
    var timeZone: String? = null,
    @Json(name = "serverTimeZone")
    var serverTimeZone: String? = null,
    @Json(name = "startTime")
    var startTime: Long? = null,
    @Json(name = "endTime")
    var endTime: Long? = null,
    @Json(name = "addTime")
    var addTime: Long? = null,
    @Json(name = "cancelled")
    var cancelled: Boolean? = null,
    @Json(name = "online")
    var online: Boolean? = null,
    @Json(name = "position")
    @Ignore
    var position: PositionModel? = null,
    @Json(name = "price")
    @Ignore
    var price: PriceModel? = null,
    @Json(name = "user")
    @TypeConverters(UserConverter::class)
    var user: UserModel? = null,
    @Json(name = "categories")
    @Ignore
    var categories: List<CategoryModel>? = null,
    @Json(name = "hasSchedule")
    var hasSchedule: Boolean? = null,
    @Json(name = "registrationFormId")
    @Ignore
    var registrationFormId: String? = null,
    @Json(name = "userInterested")
    var userInterested: Boolean? = null,
    var page: Int = 0
) {

    // Empty event: blank id, every other field unset.
    constructor() : this(
        String.EMPTY, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, userInterested = null
    )
}
