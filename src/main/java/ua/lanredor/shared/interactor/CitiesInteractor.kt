/*
 * Stores the user's chosen city and runs paged city searches against a remote repository.
 * cityChosen writes the name and unique code through StorageInteractor, and the two getters read
 * those same stored values back. Search results arrive as a cold Flow that emits one Either per
 * collection, with the repository call running on the injected context.
 */
package ua.lanredor.shared.interactor

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.shared.entity.response.pagination.PaginatedContent
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.repository.remote.CitiesRepository

class CitiesInteractor(
    private val citiesRepository: CitiesRepository,
    private val storageInteractor: StorageInteractor,
    private val context: CoroutineContext
) : BaseInteractor(context) {

    /**
     * Both fields are written together even when only one differs, so the stored name and code
     * always come from the same position.
     */
    fun cityChosen(position: Position): Boolean {
        var cityChanged = false
        // Storage is updated when the name or the unique code differs. A position matching on
        // both returns false and leaves both stored values unchanged.
        if (storageInteractor.lastCity != position.city ||
            storageInteractor.lastCityUniqueCode != position.positionUniqueCode
        ) {
            storageInteractor.lastCity = position.city
            storageInteractor.lastCityUniqueCode = position.positionUniqueCode
            cityChanged = true
        }
        return cityChanged
    }

    fun getLastCity(): String = storageInteractor.lastCity

    fun getLastCityUniqueCode(): String = storageInteractor.lastCityUniqueCode

    /**
     * Each collection calls the repository again, passing the page number before the fixed page
     * size. Failures and pages are re-wrapped without change.
     */
    fun loadCitiesSearch(
        keyword: String,
        locale: String,
        page: Int
    ): Flow<Either<Failure, PaginatedContent<Position>>> =
        flow {
            // 10 results per page
            when (val response =
                citiesRepository.loadCitiesSearch(page, 10, keyword, locale)) {
                is Either.Left -> emit(Either.Left(response.a))
                is Either.Right -> emit(Either.Right(response.b))
            }
        }.flowOn(context)
}
