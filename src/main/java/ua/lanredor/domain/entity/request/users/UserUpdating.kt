/*
 * Holds a user's editable profile fields and notification flags, and can reduce itself to the
 * profile fields that differ from another instance. compareWithUserToChangeModel works on the
 * receiver in place, so the object afterwards describes only those differences.
 */
package ua.lanredor.domain.entity.request.users

import ua.lanredor.domain.entity.request.events.PositionCreation
import ua.lanredor.domain.utils.EMPTY

data class UserUpdating(

        var userId: String,
        var photo: String,
        var userName: String,
        var description: String?,
        var fullName: String?,
        var position: PositionCreation?,
        var email: String,
        var website: String?,
        var phoneNumber: String,
        var isPersonalDataPrivate: Boolean?,
        var shouldSendEventCreatedNotification: Boolean? = null,
        var shouldSendEventAttendeesNotification: Boolean? = null,
        var shouldSendUserFollowedNotification: Boolean? = null,
        var shouldSendEventStartingNotification: Boolean? = null,
        var shouldSendEventChangedNotification: Boolean? = null,
        var shouldSendScheduleChangedNotification: Boolean? = null,
        var shouldSendUserDailyAgendaNotification: Boolean? = null,
        var shouldSendEmailNewsletters: Boolean? = null
) {

    /**
     * Each compared field keeps this object's value when it differs from userToChange's and is
     * otherwise cleared to String.EMPTY or null: photo "a" against "a" becomes EMPTY.
     */
    fun compareWithUserToChangeModel(userToChange: UserUpdating) : Boolean {
        // Copied unconditionally so the reduced object still names the user.
        userId = userToChange.userId
        photo = if (userToChange.photo != photo) photo else String.EMPTY
        userName = if (userToChange.userName != userName) userName else String.EMPTY
        description = if (userToChange.description != description) description else null
        fullName = if (userToChange.fullName != fullName) fullName else null
        // Only city is compared, so two positions with equal cities clear position.
        position = if (userToChange.position?.city != position?.city) position else null
        website = if (userToChange.website != website) website else null
        isPersonalDataPrivate = if (userToChange.isPersonalDataPrivate != isPersonalDataPrivate) isPersonalDataPrivate else null

        // Email, phone number and notification flags are not checked here.
        return photo.isNotEmpty() ||
                userName.isNotEmpty() ||
                description != null ||
                fullName != null ||
                position != null ||
                website != null ||
                isPersonalDataPrivate != null
    }
}
