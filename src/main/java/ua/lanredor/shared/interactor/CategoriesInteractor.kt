/*
 * Serves category lists for a locale, choosing between the local store and the remote repository.
 * loadCategories asks the local store first and fetches from the API when that check fails or the
 * shared categoriesUpdated flag is false. A successful fetch sets the flag and saves the list
 * locally, and signOut clears the flag, so the next load after sign-out refetches.
 */
package ua.lanredor.shared.interactor

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.Category
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.repository.local.CategoriesLocalRepository
import ua.lanredor.shared.repository.remote.CategoriesRepository

class CategoriesInteractor(
    private val categoriesRepository: CategoriesRepository,
    private val categoriesLocalRepository: CategoriesLocalRepository,
    private val context: CoroutineContext
) : BaseInteractor(context) {

    private suspend fun loadCategoriesFromApi(locale: String): Either<Failure, List<Category>> {

        return when (val apiResponse = categoriesRepository.loadCategories(locale)) {
            is Either.Left -> Either.Left(apiResponse.a)
            is Either.Right -> {
                // Set before saving, so it stays true even if the save fails; a later load
                // refetches only when the local check returns Left.
                categoriesLocalRepository.categoriesUpdated = true
                return saveCategories(apiResponse.b)
            }
        }
    }

    // A failed local save still returns the categories loaded from the API
    private suspend fun saveCategories(categories: List<Category>): Either<Failure, List<Category>> {
        return when (val savedCategories = categoriesLocalRepository.saveCategories(categories)) {
            is Either.Left -> Either.Right(categories)
            is Either.Right -> Either.Right(savedCategories.b)
        }
    }

    fun loadCategories(locale: String): Flow<Either<Failure, List<Category>>> {
        return flow {
            val isLocalAvailable = categoriesLocalRepository.isLocalCategoriesAvailable()
            if (isLocalAvailable is Either.Left) {
                emit(loadCategoriesFromApi(locale))
            } else if (isLocalAvailable is Either.Right) {
                // A local Right is used only while this flag is true; after signOut it is false,
                // so the API is called again.
                if (categoriesLocalRepository.categoriesUpdated) {
                    emit(Either.Right(isLocalAvailable.b))
                } else {
                    emit(loadCategoriesFromApi(locale))
                }
            }
        }.flowOn(context)
    }

    override fun signOut(): Flow<Either<Failure, Boolean>> {
        return flow {
            // Clearing this flag sends the next loadCategories to the API even when local
            // categories exist.
            categoriesLocalRepository.categoriesUpdated = false
            emit(Either.Right(true))
        }.flowOn(context)
    }
}
