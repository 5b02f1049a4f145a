/*
 * Maps each UserItem in the list back to a User with the injected mapper, keeping order and size.
 */
package ua.lanredor

import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.shared.entity.response.users.User

internal class UsersPresentationMapper(
    private val userMapper: (UserItem) -> User
) : (List<UserItem>) -> List<User> {

    override fun invoke(users: List<UserItem>): List<User> =
        users.map(userMapper)

}
