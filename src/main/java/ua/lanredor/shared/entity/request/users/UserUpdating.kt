/*
 * Holds editable profile fields. compareWithUserToChangeModel rewrites this instance in place into
 * a diff against another instance by blanking each field that equals the other's. Non-null strings
 * are blanked to the empty string and nullable fields to null. Email, phone number and the
 * newsletter flag are left untouched.
 */
package ua.lanredor.shared.entity.request.users

import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.request.events.PositionCreation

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
    var shouldSendEmailNewsletters: Boolean? = null,
) {
    // Clears the fields that match userToChange and reports whether any changed field is left
    fun compareWithUserToChangeModel(userToChange: UserUpdating): Boolean {
        // The id is always taken from the argument, so the diff targets that user even when the
        // two ids differ.
        this.userId = userToChange.userId
        photo = if (userToChange.photo != photo) photo else String.EMPTY
        userName = if (userToChange.userName != userName) userName else String.EMPTY
        description = if (userToChange.description != description) description else null
        fullName = if (userToChange.fullName != fullName) fullName else null
        // Positions match when their cities are equal, so a position that differs only in other
        // fields is cleared; two null positions also match.
        position = if (userToChange.position?.city != position?.city) {
            position
        } else {
            null
        }
        website = if (userToChange.website != website) website else null
        isPersonalDataPrivate =
            if (userToChange.isPersonalDataPrivate != isPersonalDataPrivate) isPersonalDataPrivate else null

        return photo.isNotEmpty() || userName.isNotEmpty() || description != null || fullName != null || position != null || website != null || isPersonalDataPrivate != null
    }
}
