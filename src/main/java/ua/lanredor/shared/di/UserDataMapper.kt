/*
 * Converts a UserModel into a User, filling every missing field with a default, and maps the
 * nested position with the injected mapper.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.events.PositionModel
import ua.lanredor.shared.data.entity.response.users.UserModel
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.shared.entity.response.users.User

internal class UserDataMapper(
    private val mapper: Function1<PositionModel, Position>
) : Function1<UserModel, User> {

    /**
     * A missing position is replaced by PositionModel() before mapping, so the mapper is called
     * for every user. The boolean defaults differ: isPersonalDataPrivate and
     * shouldSendEmailNewsletters fall back to true, while isUserFollowed and verified fall back to
     * false. Missing counts and membershipStartDate become 0, and missing text becomes
     * String.EMPTY.
     */
    override fun invoke(
        user: UserModel,
    ) = User(
        userId = user.userId ?: String.EMPTY,
        photo = user.photo ?: String.EMPTY,
        userName = user.userName ?: String.EMPTY,
        description = user.description ?: String.EMPTY,
        fullName = user.fullName ?: String.EMPTY,
        position = mapper(user.position ?: PositionModel()),
        email = user.email ?: String.EMPTY,
        website = user.website ?: String.EMPTY,
        phoneNumber = user.phoneNumber ?: String.EMPTY,
        isPersonalDataPrivate = user.personalDataPrivate ?: true,
        isUserFollowed = user.userFollowed ?: false,
        createdEventsCount = user.createdEventsCount ?: 0,
        followers = user.followers ?: 0,
        followerOf = user.followerOf ?: 0,
        verified = user.verified ?: false,
        locale = user.locale ?: String.EMPTY,
        membershipStartDate = user.membershipStartDate ?: 0,
        shouldSendEmailNewsletters = user.shouldSendEmailNewsletters ?: true
    )
}
