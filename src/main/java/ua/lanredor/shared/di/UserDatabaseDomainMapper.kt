/*
 * Converts a User into a PersistenceUser row for the cache, storing the position only as its
 * positionId, which is null when the user has no position.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.cache.PersistenceUser
import ua.lanredor.shared.entity.response.users.User

internal object UserDatabaseDomainMapper : Function1<User, PersistenceUser> {

    /**
     * All seven notification flags are written as true whatever the User holds, and only
     * shouldSendEmailNewsletters comes from the user. isUserFollowed, createdEventsCount and
     * locale are not stored, so reading the row back through UserDatabaseDataMapper gives false, 0
     * and String.EMPTY.
     */
    override fun invoke(user: User) = PersistenceUser(
        userId = user.userId,
        photo = user.photo,
        userName = user.userName,
        description = user.description,
        fullName = user.fullName,
        email = user.email,
        website = user.website,
        phoneNumber = user.phoneNumber,
        isPersonalDataPrivate = user.isPersonalDataPrivate,
        followers = user.followers,
        followerOf = user.followerOf,
        verified = user.verified,
        membershipStartDate = user.membershipStartDate,
        shouldSendEventCreatedNotification = true,
        shouldSendEventAttendeesNotification = true,
        shouldSendUserFollowedNotification = true,
        shouldSendEventStartingNotification = true,
        shouldSendEventChangedNotification = true,
        shouldSendScheduleChangedNotification = true,
        shouldSendUserDailyAgendaNotification = true,
        shouldSendEmailNewsletters = user.shouldSendEmailNewsletters,
        positionId = user.position?.positionId
    )
}
