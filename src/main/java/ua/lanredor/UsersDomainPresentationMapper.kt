/*
 * Maps each User in the list to a UserItem with the injected mapper, keeping order and size.
 */
package ua.lanredor

import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.shared.entity.response.users.User

internal class UsersDomainPresentationMapper(
    private val userMapper: (User) -> UserItem
) : (List<User>) -> List<UserItem> {

    override fun invoke(users: List<User>): List<UserItem> =
        users.map(userMapper)

}
