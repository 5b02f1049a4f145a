/*
 * Supplies the category list. A local copy is returned only after the list has been fetched from
 * the API in this session; otherwise the list is fetched remotely, retried once after a token
 * refresh on an authorization failure, and saved. The categoriesUpdated flag in the local
 * repository links these steps, and sign-out clears it.
 */
package ua.lanredor.domain.interactor

import ua.lanredor.domain.entity.response.events.Category
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.repository.local.CategoriesLocalRepository
import ua.lanredor.domain.repository.remote.CategoriesRepository
import ua.lanredor.domain.utils.Either
import ua.lanredor.domain.utils.SignOutHelper

class CategoriesInteractor(
    private val categoriesRepository: CategoriesRepository,
    private val categoriesLocalRepository: CategoriesLocalRepository,
    private val authInteractor: AuthInteractor
) : SignOutHelper {

    /**
     * Only NotAuthorizedError triggers a token refresh followed by one more load. A failure from
     * the refresh or from the retry is returned as is, with no further retry, and any other
     * failure passes straight through.
     */
    private suspend fun checkCategoriesFailure(failure: Failure): Either<Failure, List<Category>> {
        return when (failure) {
            is Failure.NotAuthorizedError -> when (val refreshResult = authInteractor.refreshToken()) {
                is Either.Left -> Either.Left(refreshResult.a)
                is Either.Right -> when (val retryResult = categoriesRepository.loadCategories()) {
                    is Either.Left -> Either.Left(retryResult.a)
                    is Either.Right -> {
                        categoriesLocalRepository.categoriesUpdated = true
                        saveCategories(retryResult.b)
                    }
                }
            }
            else -> Either.Left(failure)
        }
    }

    private suspend fun loadCategoriesFromApi(): Either<Failure, List<Category>> {
        return when (val result = categoriesRepository.loadCategories()) {
            is Either.Left -> {
                checkCategoriesFailure(result.a)
            }
            is Either.Right -> {
                // Marking the list as refreshed lets later loadCategories calls return the local
                // copy instead of calling the API again.
                categoriesLocalRepository.categoriesUpdated = true
                saveCategories(result.b)
            }
        }
    }

    /**
     * A failed save is not reported. The caller still gets the loaded list, while a successful
     * save yields the list returned by the repository.
     */
    private suspend fun saveCategories(categories: List<Category>): Either<Failure, List<Category>> {
        return when (val result = categoriesRepository.saveCategories(categories)) {
            is Either.Left -> Either.Right(categories)
            is Either.Right -> Either.Right(result.b)
        }
    }

    /**
     * Goes to the API when no local copy is available, or when one exists but has not yet been
     * refreshed in this session, for example right after sign-out.
     */
    suspend fun loadCategories(): Either<Failure, List<Category>> {
        return when (val result = categoriesRepository.isLocalCategoriesAvailable()) {
            is Either.Left -> {
                loadCategoriesFromApi()
            }
            is Either.Right -> {
                if (categoriesLocalRepository.categoriesUpdated) {
                    Either.Right(result.b)
                } else {
                    loadCategoriesFromApi()
                }
            }
        }
    }

    override suspend fun signOutUser(): Either<Failure, Boolean> {
        // Clearing the flag makes the next loadCategories fetch from the API even if a local copy
        // exists.
        categoriesLocalRepository.categoriesUpdated = false
        return Either.Right(true)
    }
}
