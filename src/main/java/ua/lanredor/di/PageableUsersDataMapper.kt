/*
 * Converts one raw paginated response of users into domain PaginatedContent. The injected mapUsers
 * converts the user list, with a null list treated as empty. The pageable block goes through
 * mapPageable, falling back to a default PageableModel when absent. The keyword becomes
 * String.EMPTY when missing, each boolean becomes false and each count becomes 0.
 */
package ua.lanredor.di

import ua.lanredor.data.entity.response.pagination.PageableModel
import ua.lanredor.data.entity.response.pagination.PaginatedContentModel
import ua.lanredor.data.entity.response.users.UserModel
import ua.lanredor.domain.entity.response.pagination.Pageable
import ua.lanredor.domain.entity.response.pagination.PaginatedContent
import ua.lanredor.domain.entity.response.users.User
import ua.lanredor.domain.utils.EMPTY

internal class PageableUsersDataMapper(

    private val mapUsers: (List<UserModel>) -> List<User>,
    private val mapPageable: (PageableModel) -> Pageable

) : (PaginatedContentModel<UserModel>) -> PaginatedContent<User> {

    override fun invoke(paginatedContent: PaginatedContentModel<UserModel>): PaginatedContent<User> =
        with(paginatedContent) {
            // The field order here is the same as in the event and position mappers; it is
            // positional, so it must follow PaginatedContent's constructor.
            PaginatedContent(
                mapUsers(content.orEmpty()),
                keyword ?: String.EMPTY,
                mapPageable(pageableModel ?: PageableModel()),
                last ?: false,
                totalPages ?: 0,
                totalElements ?: 0,
                first ?: false,
                empty ?: false
            )
        }
}
