/*
 * Holds a user's profile, contact details, follow counts and account settings as an immutable data
 * class; two secondary constructors build a placeholder user with String.EMPTY text, zero counts
 * and no position.
 */
package ua.lanredor.shared.entity.response.users

import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.enums.UserType
import ua.lanredor.shared.entity.response.events.Position

data class User constructor(
    val userId: String,
    val photo: String,
    val userName: String,
    val description: String,
    val fullName: String,
    val position: Position?,
    val email: String,
    val website: String,
    val phoneNumber: String,
    val isPersonalDataPrivate: Boolean,
    val isUserFollowed: Boolean,
    val createdEventsCount: Int,
    val followers: Long,
    val followerOf: Long,
    val verified: Boolean,
    val locale: String,
    val membershipStartDate: Long,
    val shouldSendEmailNewsletters: Boolean,
    val userType: UserType = UserType.ANY_USER
) {
    /**
     * Passes eighteen arguments, so userType keeps its default ANY_USER; personal data starts
     * private and the user unfollowed.
     */
    constructor() : this(
        String.EMPTY, String.EMPTY, String.EMPTY, String.EMPTY, String.EMPTY, null,
        String.EMPTY, String.EMPTY, String.EMPTY, true, false, 0, 0L, 0L, false,
        String.EMPTY, 0L, false
    )

    /**
     * Same placeholder as the no-argument constructor, but a given locale is kept and a null one
     * becomes String.EMPTY.
     */
    constructor(locale: String?) : this(
        String.EMPTY, String.EMPTY, String.EMPTY, String.EMPTY, String.EMPTY, null,
        String.EMPTY, String.EMPTY, String.EMPTY, true, false, 0, 0L, 0L, false,
        locale ?: String.EMPTY, 0L, false
    )
}
