/*
 * Converts a UserUpdatingItem into the UserUpdating type by copying its eleven fields under the
 * same names. Only position changes type, from SavingPosition to PositionCreation, through the
 * injected mapper. UserUpdatingDomainPresentationMapper runs this as its second step.
 */
package ua.lanredor

import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.entity.request.users.UserUpdatingItem
import ua.lanredor.shared.entity.request.events.PositionCreation
import ua.lanredor.shared.entity.request.users.UserUpdating

internal class UserUpdatingPresentationMapper(
    private val positionMapper: (SavingPosition) -> PositionCreation
) : (UserUpdatingItem) -> UserUpdating {

    override fun invoke(user: UserUpdatingItem): UserUpdating =
        with(user) {
            UserUpdating(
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
