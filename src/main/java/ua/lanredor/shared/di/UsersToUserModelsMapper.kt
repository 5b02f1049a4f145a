/*
 * Converts a list of User into a list of UserModel by applying the injected mapper to each element
 * in order.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.users.UserModel
import ua.lanredor.shared.entity.response.users.User

internal class UsersToUserModelsMapper(
    private val userModelMapper: (User) -> UserModel
) : Function1<List<User>, List<UserModel>> {

    override fun invoke(users: List<User>): List<UserModel> = users.map { userModelMapper(it) }
}
