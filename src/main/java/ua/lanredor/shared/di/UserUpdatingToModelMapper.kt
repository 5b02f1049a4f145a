/*
 * Converts a domain UserUpdating into the request UserUpdatingModel, passing most fields through
 * and converting the optional position with the injected mapper.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.request.events.PositionCreationModel
import ua.lanredor.shared.data.entity.request.users.UserUpdatingModel
import ua.lanredor.shared.entity.request.events.PositionCreation
import ua.lanredor.shared.entity.request.users.UserUpdating

internal class UserUpdatingToModelMapper(
    private val positionMapper: (PositionCreation) -> PositionCreationModel
) : Function1<UserUpdating, UserUpdatingModel> {
    /**
     * An empty photo or userName becomes null, while description, fullName and website pass
     * through unchanged even when empty. A null position stays null, and the last four arguments
     * are always passed by position as null.
     */
    override fun invoke(userUpdating: UserUpdating): UserUpdatingModel =
        UserUpdatingModel(
            userId = userUpdating.userId,
            photo = userUpdating.photo.ifEmpty { null },
            userName = userUpdating.userName.ifEmpty { null },
            description = userUpdating.description,
            fullName = userUpdating.fullName,
            position = userUpdating.position?.let { positionMapper(it) },
            website = userUpdating.website,
            personalDataPrivate = userUpdating.isPersonalDataPrivate,
            null,
            null,
            null,
            null
        )
}
