/*
 * Suspend operations for category lists, each returning an Either of Failure or a List of
 * Category.
 */
package ua.lanredor.domain.repository.remote

import ua.lanredor.domain.entity.response.events.Category
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.utils.Either

interface CategoriesRepository {

    suspend fun loadCategories(): Either<Failure, List<Category>>

    /**
     * Answers with the list itself rather than a Boolean flag.
     */
    suspend fun isLocalCategoriesAvailable(): Either<Failure, List<Category>>

    suspend fun saveCategories(categories: List<Category>): Either<Failure, List<Category>>

}
