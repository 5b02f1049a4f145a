/*
 * Turns a User into an update request in two steps. presentationMapper builds the UserUpdatingItem
 * first, and then updatingMapper converts that item into UserUpdating.
 */
package ua.lanredor

import ua.lanredor.entity.request.users.UserUpdatingItem
import ua.lanredor.shared.entity.request.users.UserUpdating
import ua.lanredor.shared.entity.response.users.User

internal class UserUpdatingDomainPresentationMapper(
    private val updatingMapper: (UserUpdatingItem) -> UserUpdating,
    private val presentationMapper: (User) -> UserUpdatingItem
) : (User) -> UserUpdating {

    override fun invoke(user: User): UserUpdating {
        val presentationModel = presentationMapper(user)
        return updatingMapper(presentationModel)
    }

}
