/*
 * Models one user profile as a data class holding identity and display texts, a Position, contact
 * details, a privacy flag, follow state and counters, verification, locale, membership start and
 * notification preferences. Equality, hashing and copy use every constructor property, so two
 * users with the same userId but different counters compare unequal.
 */
package ua.lanredor.domain.entity.response.users

import ua.lanredor.domain.entity.response.events.Position
import ua.lanredor.domain.utils.EMPTY
import ua.lanredor.domain.utils.enums.UserType

/**
 * Fields declared var, such as names, follow state, counters, verified and three notification
 * flags, can change in place, while the rest change only through copy. The no-argument constructor
 * passes 25 values and omits userType, so a blank user is always UserType.USER.
 */
data class User(
    var userId: String,
    var photo: String,
    var userName: String,
    val description: String,
    var fullName: String,
    val position: Position,
    val email: String,
    val website: String,
    val phoneNumber: String,
    val isPersonalDataPrivate: Boolean,
    var isUserFollowed: Boolean,
    val createdEventsCount: Int,
    var followers: Int,
    var followerOf: Int,
    var verified: Boolean,
    val locale: String,
    val membershipStartDate: Long,
    val shouldSendEventCreatedNotification: Boolean,
    val shouldSendEventAttendeesNotification: Boolean,
    val shouldSendUserFollowedNotification: Boolean,
    val shouldSendEventStartingNotification: Boolean,
    val shouldSendEventChangedNotification: Boolean,
    var shouldSendScheduleChangedNotification: Boolean,
    var shouldSendUserDailyAgendaNotification: Boolean,
    var shouldSendEmailNewsletters: Boolean,
    var userType: UserType = UserType.USER
) {

    // Blank user: empty texts, personal data private, all counters and notification flags off
    constructor() : this(
        String.EMPTY,
        String.EMPTY,
        String.EMPTY,
        String.EMPTY,
        String.EMPTY,
        Position(),
        String.EMPTY,
        String.EMPTY,
        String.EMPTY,
        true,
        false,
        0,
        0,
        0,
        false,
        String.EMPTY,
        0L,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false
    )
}
