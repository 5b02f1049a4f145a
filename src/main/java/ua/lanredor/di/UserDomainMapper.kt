/*
 * Converts a domain User back into a data-layer UserModel. It passes the same fields that
 * UserDataMapper reads, in the same order, and converts the position with an injected
 * Position-to-PositionModel function.
 */
package ua.lanredor.di

import ua.lanredor.data.entity.response.events.PositionModel
import ua.lanredor.data.entity.response.users.UserModel
import ua.lanredor.domain.entity.response.events.Position
import ua.lanredor.domain.entity.response.users.User

internal class UserDomainMapper(
    private val mapper: @JvmSuppressWildcards (Position) -> PositionModel
) : @JvmSuppressWildcards (User) -> UserModel {

    /**
     * The arguments are positional, so they must match UserModel's constructor order. No null
     * fallbacks are applied here. userType, which UserItemDomainMapper reads from User, is not
     * carried over.
     */
    override fun invoke(user: User): UserModel =
        UserModel(
            user.userId,
            user.photo,
            user.userName,
            user.description,
            user.fullName,
            mapper(user.position),
            user.email,
            user.website,
            user.phoneNumber,
            user.isPersonalDataPrivate,
            user.isUserFollowed,
            user.createdEventsCount,
            user.followers,
            user.followerOf,
            user.verified,
            user.locale,
            user.membershipStartDate,
            user.shouldSendEventCreatedNotification,
            user.shouldSendEventAttendeesNotification,
            user.shouldSendUserFollowedNotification,
            user.shouldSendEventStartingNotification,
            user.shouldSendEventChangedNotification,
            user.shouldSendScheduleChangedNotification,
            user.shouldSendUserDailyAgendaNotification,
            user.shouldSendEmailNewsletters
        )
}
