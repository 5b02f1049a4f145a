/*
 * Builds a domain User from a data-layer UserModel whose fields may be null, filling each nullable
 * field with a fixed fallback. The nested position is converted by an injected
 * PositionModel-to-Position function.
 */
package ua.lanredor.di

import ua.lanredor.data.entity.response.events.PositionModel
import ua.lanredor.data.entity.response.users.UserModel
import ua.lanredor.domain.entity.response.events.Position
import ua.lanredor.domain.entity.response.users.User
import ua.lanredor.domain.utils.EMPTY

internal class UserDataMapper(
    private val mapper: @JvmSuppressWildcards (PositionModel) -> Position
) : @JvmSuppressWildcards (UserModel) -> User {

    /**
     * Text fields fall back to String.EMPTY, counts to 0 and membershipStartDate to 0L.
     * isPersonalDataPrivate and every shouldSend flag fall back to true, while isUserFollowed and
     * verified fall back to false. A missing position is replaced by a default PositionModel, so
     * the mapper runs for every user. The arguments are positional, so they must follow User's
     * constructor order.
     */
    override fun invoke(user: UserModel): User =
        User(
            user.userId,
            user.photo ?: String.EMPTY,
            user.userName ?: String.EMPTY,
            user.description ?: String.EMPTY,
            user.fullName ?: String.EMPTY,
            mapper(user.position ?: PositionModel()),
            user.email ?: String.EMPTY,
            user.website ?: String.EMPTY,
            user.phoneNumber ?: String.EMPTY,
            user.isPersonalDataPrivate ?: true,
            user.isUserFollowed ?: false,
            user.createdEventsCount ?: 0,
            user.followers ?: 0,
            user.followerOf ?: 0,
            user.verified ?: false,
            user.locale ?: String.EMPTY,
            user.membershipStartDate ?: 0L,
            user.shouldSendEventCreatedNotification ?: true,
            user.shouldSendEventAttendeesNotification ?: true,
            user.shouldSendUserFollowedNotification ?: true,
            user.shouldSendEventStartingNotification ?: true,
            user.shouldSendEventChangedNotification ?: true,
            user.shouldSendScheduleChangedNotification ?: true,
            user.shouldSendUserDailyAgendaNotification ?: true,
            user.shouldSendEmailNewsletters ?: true
        )
}
