/*
 * Copies a User into a UserItem field by field under identical names, covering all nineteen
 * fields. Only position is converted, through the injected positionMapper. UserPresentationMapper
 * maps the same fields back the other way.
 */
package ua.lanredor

import ua.lanredor.entity.response.events.PositionItem
import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.shared.entity.response.users.User

internal class UserItemPresentationMapper(
    private val positionMapper: (Position) -> PositionItem
) : (User) -> UserItem {

    override fun invoke(user: User): UserItem =
        with(user) {
            UserItem(
                userId = userId,
                photo = photo,
                userName = userName,
                description = description,
                fullName = fullName,
                position = position?.let(positionMapper),
                email = email,
                website = website,
                phoneNumber = phoneNumber,
                isPersonalDataPrivate = isPersonalDataPrivate,
                isUserFollowed = isUserFollowed,
                createdEventsCount = createdEventsCount,
                followers = followers,
                followerOf = followerOf,
                verified = verified,
                locale = locale,
                membershipStartDate = membershipStartDate,
                shouldSendEmailNewsletters = shouldSendEmailNewsletters,
                userType = userType
            )
        }

}
