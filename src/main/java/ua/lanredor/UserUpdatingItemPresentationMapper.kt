/*
 * Builds a UserUpdatingItem from a User by copying the eleven fields that an update carries.
 * Fields such as isUserFollowed, followers, verified, locale and userType are dropped. Position is
 * converted to SavingPosition only when it is present.
 */
package ua.lanredor

import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.entity.request.users.UserUpdatingItem
import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.shared.entity.response.users.User

internal class UserUpdatingItemPresentationMapper(
    private val positionMapper: (Position) -> SavingPosition
) : (User) -> UserUpdatingItem {

    override fun invoke(user: User): UserUpdatingItem =
        with(user) {
            UserUpdatingItem(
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
                shouldSendEmailNewsletters = shouldSendEmailNewsletters
            )
        }

}
