/*
 * Converts a transport page of users into a domain page, passing the user list and paging info to
 * the injected mappers and filling any missing keyword, counts or flags with defaults.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.pagination.PageableModel
import ua.lanredor.shared.data.entity.response.pagination.PaginatedContentModel
import ua.lanredor.shared.data.entity.response.users.UserModel
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.response.pagination.Pageable
import ua.lanredor.shared.entity.response.pagination.PaginatedContent
import ua.lanredor.shared.entity.response.users.User

/**
 * Конвертор обьектов транспортного слоя[PaginatedContentModel]
 * в модели доменного слоя[PaginatedContent]
 */
internal class PageableUsersDataMapper(
    private val usersMapper: (List<UserModel>) -> List<User>,
    private val pageableMapper: (PageableModel) -> Pageable
) : (PaginatedContentModel<UserModel>) -> PaginatedContent<User> {

    override fun invoke(paginatedContent: PaginatedContentModel<UserModel>): PaginatedContent<User> = with(paginatedContent) {
        // If content is null the users mapper gets an empty list, and if pageable is null the
        // pageable mapper gets PageableModel(). A response with only content set therefore has
        // keyword "" and totalPages 0, and first, last and empty are all false.
        PaginatedContent(
            content = usersMapper(content ?: emptyList()),
            keyword = keyword ?: String.EMPTY,
            pageable = pageableMapper(pageable ?: PageableModel()),
            last = last ?: false,
            totalPages = totalPages ?: 0,
            totalElements = totalElements ?: 0,
            first = first ?: false,
            empty = empty ?: false
        )
    }

}
