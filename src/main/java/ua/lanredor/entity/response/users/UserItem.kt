/*
 * Holds a user's profile data as a parcelable value and derives two display values from it: a
 * completion stage set by how many of full name, description and photo are filled, and a name that
 * falls back to the user name.
 */
package ua.lanredor.entity.response.users

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ua.lanredor.entity.response.events.PositionItem
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.enums.UserType

@Parcelize
data class UserItem(
    var userId: String = String.EMPTY,
    var photo: String = String.EMPTY,
    var userName: String = String.EMPTY,
    val description: String = String.EMPTY,
    var fullName: String = String.EMPTY,
    val position: PositionItem? = null,
    val email: String = String.EMPTY,
    val website: String = String.EMPTY,
    val phoneNumber: String = String.EMPTY,
    val isPersonalDataPrivate: Boolean = true,
    var isUserFollowed: Boolean = false,
    val createdEventsCount: Int = 0,
    var followers: Long = 0,
    var followerOf: Long = 0,
    var verified: Boolean = false,
    val locale: String = String.EMPTY,
    val membershipStartDate: Long = 0,
    val shouldSendEmailNewsletters: Boolean = false,
    var userType: UserType = UserType.ANY_USER
): Parcelable {

    /**
     * Each empty field among full name, description and photo drops one stage; for example, only a
     * photo set leaves two empty, giving SECOND.
     */
    val profileCompletenessLevel: ProfileCompletenessLevel
        get() = when {
            fullName.isEmpty() && description.isEmpty() && photo.isEmpty() -> ProfileCompletenessLevel.FIRST
            (fullName.isEmpty() && description.isEmpty()) || (description.isEmpty() && photo.isEmpty()) || (fullName.isEmpty() && photo.isEmpty()) -> ProfileCompletenessLevel.SECOND
            // Reached only when at most one of the three is empty, so a single empty field means
            // THIRD.
            fullName.isEmpty() || description.isEmpty() || photo.isEmpty() -> ProfileCompletenessLevel.THIRD
            else -> ProfileCompletenessLevel.FOURTH
        }

    /**
     * Uses userName when fullName is empty.
     */
    val userFullName: String
        get() = fullName.ifEmpty { userName }
}
