/*
 * Declares a single suspend call that loads the list of event categories for a locale, returning a
 * Failure or the list.
 */
package ua.lanredor.shared.repository.remote

import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.Category
import ua.lanredor.shared.exception.Failure

interface CategoriesRepository {

    suspend fun loadCategories(
        locale: String
    ): Either<Failure, List<Category>>

}
