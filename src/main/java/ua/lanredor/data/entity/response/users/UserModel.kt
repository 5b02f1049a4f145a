/*
 * Describes one user both as the JSON shape read with Moshi and as a row stored by Room, so a
 * parsed profile can be saved to the database without conversion. Each JSON key maps to a property
 * of the same name, except "personalDataPrivate" and "userFollowed", which map to the is-prefixed
 * booleans. The nested position is stored through PositionConverter because Room cannot keep a
 * PositionModel directly in a column.
 */
package ua.lanredor.data.entity.response.users

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ua.lanredor.data.database.PositionConverter
import ua.lanredor.data.entity.response.events.PositionModel
import ua.lanredor.domain.utils.EMPTY

/**
 * userId is the table's primary key and the only non-null field, so two rows with the same userId
 * are the same user. Every other property defaults to null, and Moshi's generated adapter uses
 * these defaults for keys missing from the JSON. A present key with a JSON null is accepted for
 * every field except userId, where the adapter throws.
 */
@Entity
@JsonClass(generateAdapter = true)
data class UserModel(
        @PrimaryKey
        @Json(name = "userId") var userId: String = String.EMPTY,
        @Json(name = "photo") var photo: String? = null,
        @Json(name = "userName") var userName: String? = null,
        @Json(name = "description") var description: String? = null,
        @Json(name = "fullName") var fullName: String? = null,
        @Json(name = "position")
        @TypeConverters(PositionConverter::class)
        var position: PositionModel? = null,
        @Json(name = "email") var email: String? = null,
        @Json(name = "website") var website: String? = null,
        @Json(name = "phoneNumber") var phoneNumber: String? = null,
        @Json(name = "personalDataPrivate") var isPersonalDataPrivate: Boolean? = null,
        @Json(name = "userFollowed") var isUserFollowed: Boolean? = null,
        @Json(name = "createdEventsCount") var createdEventsCount: Int? = null,
        @Json(name = "followers") var followers: Int? = null,
        @Json(name = "followerOf") var followerOf: Int? = null,
        @Json(name = "verified") var verified: Boolean? = null,
        @Json(name = "locale") var locale: String? = null,
        @Json(name = "membershipStartDate") var membershipStartDate: Long? = null,
        @Json(name = "shouldSendEventCreatedNotification") var shouldSendEventCreatedNotification: Boolean? = null,
        @Json(name = "shouldSendEventAttendeesNotification") var shouldSendEventAttendeesNotification: Boolean? = null,
        @Json(name = "shouldSendUserFollowedNotification") var shouldSendUserFollowedNotification: Boolean? = null,
        @Json(name = "shouldSendEventStartingNotification") var shouldSendEventStartingNotification: Boolean? = null,
        @Json(name = "shouldSendEventChangedNotification") var shouldSendEventChangedNotification: Boolean? = null,
        @Json(name = "shouldSendScheduleChangedNotification") var shouldSendScheduleChangedNotification: Boolean? = null,
        @Json(name = "shouldSendUserDailyAgendaNotification") var shouldSendUserDailyAgendaNotification: Boolean? = null,
        @Json(name = "shouldSendEmailNewsletters") var shouldSendEmailNewsletters: Boolean? = null)
