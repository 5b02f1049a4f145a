/*
 * Local store contract for event categories: a mutable categoriesUpdated flag, saving a list, and
 * reading back the stored list wrapped in Either.
 */
package ua.lanredor.shared.repository.local

import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.Category
import ua.lanredor.shared.exception.Failure

interface CategoriesLocalRepository {

    var categoriesUpdated: Boolean

    suspend fun saveCategories(categories: List<Category>): Either<Failure, List<Category>>

    suspend fun isLocalCategoriesAvailable(): Either<Failure, List<Category>>
}
