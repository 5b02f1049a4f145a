/*
 * Builds a User from a cached PersistenceUser row. The position comes from a PersistencePosition
 * given at construction, not from the row, and fields the row does not hold get fixed values.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.cache.PersistencePosition
import ua.lanredor.shared.cache.PersistenceUser
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.shared.entity.response.users.User

/**
 * Because persistencePosition is fixed for each instance, every user mapped by the same instance
 * gets that same position, and null gives a null position.
 */
internal class UserDatabaseDataMapper(
    private val persistencePosition: PersistencePosition?,
    private val mapper: Function1<PersistencePosition, Position>
) : Function1<PersistenceUser, User> {

    /**
     * userId is copied without a default. isUserFollowed is always false, createdEventsCount is
     * always 0 and locale is always String.EMPTY, whatever the row holds.
     */
    override fun invoke(
        user: PersistenceUser,
    ) = User(
        userId = user.userId,
        photo = user.photo ?: String.EMPTY,
        userName = user.userName ?: String.EMPTY,
        description = user.description ?: String.EMPTY,
        fullName = user.fullName ?: String.EMPTY,
        email = user.email ?: String.EMPTY,
        website = user.website ?: String.EMPTY,
        phoneNumber = user.phoneNumber ?: String.EMPTY,
        isPersonalDataPrivate = user.isPersonalDataPrivate ?: true,
        isUserFollowed = false,
        createdEventsCount = 0,
        followers = user.followers ?: 0,
        followerOf = user.followerOf ?: 0,
        verified = user.verified ?: false,
        membershipStartDate = user.membershipStartDate ?: 0,
        position = persistencePosition?.let { mapper(it) },
        locale = String.EMPTY,
        shouldSendEmailNewsletters = user.shouldSendEmailNewsletters ?: true
    )
}
