/*
 * Converts a list of UserModel into a list of User by applying the injected mapper to each
 * element, keeping the order.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.users.UserModel
import ua.lanredor.shared.entity.response.users.User

internal class UserModelsToUsersMapper(
    private val userMapper: (UserModel) -> User
) : Function1<List<UserModel>, List<User>> {

    override fun invoke(users: List<UserModel>): List<User> {
        return users.map { userMapper(it) }
    }
}
