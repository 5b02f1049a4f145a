/*
 * Rebuilds a User from a UserItem by copying the same nineteen fields back under identical names,
 * reversing UserItemPresentationMapper. Only position changes type, through the injected
 * PositionItem-to-Position mapper. Every other value passes through as is.
 */
package ua.lanredor

import ua.lanredor.entity.response.events.PositionItem
import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.shared.entity.response.users.User

internal class UserPresentationMapper(
    private val positionMapper: (PositionItem) -> Position
) : (UserItem) -> User {

    override fun invoke(user: UserItem): User =
        with(user) {
            User(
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
