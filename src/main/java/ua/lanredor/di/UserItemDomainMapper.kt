/*
 * Converts a domain User into a presentation UserItem, passing fields straight across and
 * converting the nested position with an injected Position-to-PositionItem function.
 */
package ua.lanredor.di

import ua.lanredor.domain.entity.response.events.Position
import ua.lanredor.domain.entity.response.users.User
import ua.lanredor.entity.response.events.PositionItem
import ua.lanredor.entity.response.users.UserItem

internal class UserItemDomainMapper(
    private val mapper: @JvmSuppressWildcards (Position) -> PositionItem
) : @JvmSuppressWildcards (User) -> UserItem {

    /**
     * The field order matches UserDomainMapper, with userType added as the last argument. The
     * arguments are positional, so swapping two parameters of the same type in User or UserItem
     * would still compile but would exchange their values.
     */
    override fun invoke(user: User): UserItem =
        UserItem(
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
            user.shouldSendEmailNewsletters,
            user.userType
        )
}
