/*
 * Reads and stores event categories through DatabaseHelper, running each call on the injected
 * coroutine context and wrapping the result in Either. Any throwable is printed and turned into a
 * GeneralError instead of propagating, so callers always receive a Left or a Right.
 */
package ua.lanredor.shared.data.repository.local

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import ua.lanredor.shared.data.DatabaseHelper
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.Category
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.GeneralError
import ua.lanredor.shared.exception.LocalCategoriesNotAvailable
import ua.lanredor.shared.repository.local.CategoriesLocalRepository

internal class CategoriesLocalRepositoryImpl(
    private val categoryDao: DatabaseHelper,
    private val context: CoroutineContext
) : CategoriesLocalRepository {

    /**
     * Only held here; neither method of this class reads or changes it.
     */
    override var categoriesUpdated: Boolean = false

    override suspend fun isLocalCategoriesAvailable(): Either<Failure, List<Category>> =
        withContext(context) {
            try {
                val categories = categoryDao.selectAllCategories()
                // An empty table counts as unavailable: zero rows yield
                // Left(LocalCategoriesNotAvailable), never Right of an empty list.
                if (categories.isNotEmpty()) {
                    Either.Right(categories)
                } else {
                    Either.Left(LocalCategoriesNotAvailable)
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                // A null message becomes String.EMPTY, so GeneralError always gets a non-null
                // String.
                Either.Left(GeneralError(throwable.message ?: String.EMPTY))
            }
        }

    override suspend fun saveCategories(categories: List<Category>): Either<Failure, List<Category>> =
        withContext(context) {
            return@withContext try {
                categoryDao.saveCategories(categories)
                // Returns the list that was passed in, not a fresh read from the database.
                Either.Right(categories)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                Either.Left(GeneralError(throwable.message ?: String.EMPTY))
            }
        }
}
