/*
 * Converts a domain User into a UserModel by copying each field straight across, with only the
 * nested position passed through the injected position mapper.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.events.PositionModel
import ua.lanredor.shared.data.entity.response.users.UserModel
import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.shared.entity.response.users.User

class UserDomainMapper(
    private val positionMapper: (Position) -> PositionModel,
) : (User) -> UserModel {

    override fun invoke(user: User): UserModel {
        return with(user) {
            // A null position stays null rather than getting a default. The user's
            // isPersonalDataPrivate and isUserFollowed values are copied into the model's
            // personalDataPrivate and userFollowed fields.
            UserModel(
                userId = userId,
                photo = photo,
                userName = userName,
                description = description,
                fullName = fullName,
                position = position?.let(positionMapper),
                email = email,
                website = website,
                phoneNumber = phoneNumber,

                personalDataPrivate = isPersonalDataPrivate,
                userFollowed = isUserFollowed,
                createdEventsCount = createdEventsCount,

                followers = followers,
                followerOf = followerOf,
                verified = verified,
                locale = locale,
                membershipStartDate = membershipStartDate,
                shouldSendEmailNewsletters = shouldSendEmailNewsletters,
            )
        }
    }
}
