/*
 * Supplies the domain layer with category lists from two sources, the local database DAO and the
 * remote API, and replaces the stored set on save. Each method switches to the IO dispatcher and
 * maps data-layer CategoryModel rows to domain Category through the injected mappers. It wraps the
 * outcome in Either, and any thrown error becomes Failure.GeneralError. The methods share no state
 * in memory, and the database is the only link between saveCategories and
 * isLocalCategoriesAvailable.
 */
package ua.lanredor.data.repository.remote

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.awaitResponse

import timber.log.Timber

import ua.lanredor.data.api.BlinkApi
import ua.lanredor.data.database.BlinkDatabase
import ua.lanredor.data.entity.response.events.CategoryModel
import ua.lanredor.data.utils.errorResponse
import ua.lanredor.data.utils.successResponse
import ua.lanredor.domain.entity.response.events.Category
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.repository.remote.CategoriesRepository
import ua.lanredor.domain.utils.EMPTY
import ua.lanredor.domain.utils.Either

class CategoriesRepositoryImpl @Inject constructor(
    private val blinkApi: BlinkApi,
    private val blinkDatabase: BlinkDatabase,
    private val categoriesDto: (List<CategoryModel>) -> List<Category>,
    private val categoryDomainDto: (Category) -> CategoryModel
) : CategoriesRepository {

    override suspend fun isLocalCategoriesAvailable(): Either<Failure, List<Category>> =
        withContext(Dispatchers.IO) {
            try {
                val localCategories = blinkDatabase.categoryDao().getAll()
                // An empty table counts as unavailable rather than as an empty success, so this
                // path returns Left(LocalCategoriesNotAvailable) and never Right(emptyList).
                if (localCategories.isNotEmpty()) {
                    Either.Right(categoriesDto.invoke(localCategories))
                } else {
                    Either.Left(Failure.LocalCategoriesNotAvailable)
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                Timber.e(throwable, "isLocalCategoriesAvailable: $throwable")
                // Errors thrown by the DAO or by the mapper both end here; when the throwable has
                // no message, String.EMPTY is used instead.
                Either.Left(Failure.GeneralError(throwable.message ?: String.EMPTY))
            }
        }

    override suspend fun loadCategories(): Either<Failure, List<Category>> =
        withContext(Dispatchers.IO) {
            try {
                val response = blinkApi
                    .loadCategories()
                    .awaitResponse()
                // A non-successful status goes to errorResponse for its Failure, so only a
                // successful body reaches the categoriesDto mapper.
                if (response.isSuccessful) {
                    Either.Right(categoriesDto.invoke(response.successResponse()))
                } else {
                    Either.Left(response.errorResponse())
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                Timber.e(throwable, "loadCategories: $throwable")
                Either.Left(Failure.GeneralError(throwable.message ?: String.EMPTY))
            }
        }

    override suspend fun saveCategories(categories: List<Category>): Either<Failure, List<Category>> =
        withContext(Dispatchers.IO) {
            try {
                // Deleting first means that after a full run the table holds exactly the given
                // list, and an empty list just clears it. Rows are then inserted with one DAO call
                // each, in list order.
                blinkDatabase.categoryDao().deleteAll()
                categories.forEach {
                    blinkDatabase.categoryDao().insert(categoryDomainDto.invoke(it))
                }
                // Returns the list it was given rather than a fresh read of the database.
                Either.Right(categories)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                Timber.e(throwable, "saveCategories: $throwable")
                Either.Left(Failure.GeneralError(throwable.message ?: String.EMPTY))
            }
        }
}
