/*
 * Holds a user's editable profile fields as mutable state that three methods change in place: the
 * newsletter setting, the main profile info and the privacy flag.
 */
package ua.lanredor.entity.request.users

import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.shared.data.utils.EMPTY

data class UserUpdatingItem(
    var userId: String = String.EMPTY,
    var photo: String = String.EMPTY,
    var userName: String = String.EMPTY,
    var description: String? = null,
    var fullName: String? = null,
    var position: SavingPosition? = null,
    var email: String = String.EMPTY,
    var website: String? = null,
    var phoneNumber: String = String.EMPTY,
    var isPersonalDataPrivate: Boolean? = null,
    var shouldSendEmailNewsletters: Boolean? = null
) {
    fun changeUserNotificationState() {
        // shouldSendEmailNewsletters must already be set: while it is still null, the !! throws a
        // NullPointerException.
        shouldSendEmailNewsletters = !shouldSendEmailNewsletters!!
    }

    /**
     * The bio argument is stored in description.
     */
    fun updateUserMainInfo(username: String, fullName: String, website: String, bio: String) {
        userName = username
        this.fullName = fullName
        this.website = website
        description = bio
    }

    /**
     * Sets the flag directly, replacing any earlier null.
     */
    fun updateUserProfileLockState(isLocked: Boolean) {
        isPersonalDataPrivate = isLocked
    }
}
