/*
 * Holds the request body for updating a user profile, which Moshi converts to and from JSON using
 * the key in each Json annotation. Only userId is required; every other property is nullable,
 * defaults to null and is a var, so callers may set it after construction. The two secondary
 * constructors build narrower updates keyed by username, with userId set to String.EMPTY.
 */
package ua.lanredor.data.entity.request.users

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ua.lanredor.data.entity.request.events.PositionCreationModel
import ua.lanredor.domain.utils.EMPTY

/**
 * Moshi uses an adapter generated for this class. The Kotlin name isPersonalDataPrivate is written
 * under the key personalDataPrivate, so the JSON keys stay the same when a property is renamed,
 * unless its Json name also changes.
 */
@JsonClass(generateAdapter = true)
data class UserUpdatingModel(
    @Json(name = "userId")
    var userId: String,

    @Json(name = "photo")
    var photo: String? = null,

    @Json(name = "userName")
    var userName: String? = null,

    @Json(name = "description")
    var description: String? = null,

    @Json(name = "fullName")
    var fullName: String? = null,

    @Json(name = "position")
    var position: PositionCreationModel? = null,

    @Json(name = "website")
    var website: String? = null,

    @Json(name = "personalDataPrivate")
    var isPersonalDataPrivate: Boolean? = null,

    @Json(name = "locale")
    var locale: String? = null,

    @Json(name = "shouldSendEventCreatedNotification")
    var shouldSendEventCreatedNotification: Boolean? = null,
    @Json(name = "shouldSendEventAttendeesNotification")
    var shouldSendEventAttendeesNotification: Boolean? = null,
    @Json(name = "shouldSendUserFollowedNotification")
    var shouldSendUserFollowedNotification: Boolean? = null,
    @Json(name = "shouldSendEventStartingNotification")
    var shouldSendEventStartingNotification: Boolean? = null,
    @Json(name = "shouldSendEventChangedNotification")
    var shouldSendEventChangedNotification: Boolean? = null,
    @Json(name = "shouldSendScheduleChangedNotification")
    var shouldSendScheduleChangedNotification: Boolean? = null,
    @Json(name = "shouldSendUserDailyAgendaNotification")
    var shouldSendUserDailyAgendaNotification: Boolean? = null,
    @Json(name = "shouldSendEmailNewsletters")
    var shouldSendEmailNewsletters: Boolean? = null
) {
    // Builds a notification-settings update. The eight flags pass straight through and username
    // fills userName, while photo, description, fullName, position, website, isPersonalDataPrivate
    // and locale stay null.
    constructor(
        shouldSendEventCreatedNotification: Boolean?,
        shouldSendEventAttendeesNotification: Boolean?,
        shouldSendUserFollowedNotification: Boolean?,
        shouldSendEventStartingNotification: Boolean?,
        shouldSendEventChangedNotification: Boolean?,
        shouldSendScheduleChangedNotification: Boolean?,
        shouldSendUserDailyAgendaNotification: Boolean?,
        shouldSendEmailNewsletters: Boolean?,
        username: String
    ) : this(
        userId = String.EMPTY,
        userName = username,
        shouldSendEventCreatedNotification = shouldSendEventCreatedNotification,
        shouldSendEventAttendeesNotification = shouldSendEventAttendeesNotification,
        shouldSendUserFollowedNotification = shouldSendUserFollowedNotification,
        shouldSendEventStartingNotification = shouldSendEventStartingNotification,
        shouldSendEventChangedNotification = shouldSendEventChangedNotification,
        shouldSendScheduleChangedNotification = shouldSendScheduleChangedNotification,
        shouldSendUserDailyAgendaNotification = shouldSendUserDailyAgendaNotification,
        shouldSendEmailNewsletters = shouldSendEmailNewsletters,
    )

    // Builds a locale update that carries only userName and locale. All notification flags and
    // other profile fields stay null.
    constructor(
        username: String,
        locale: String
    ) : this(
        userId = String.EMPTY,
        userName = username,
        locale = locale
    )
}
