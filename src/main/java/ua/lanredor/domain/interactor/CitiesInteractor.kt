/*
 * Tracks the user's city choices: the last chosen city kept through StorageInteractor, a change
 * flag raised when a new choice differs and lowered once applied, and a one-shot position picked
 * for profile editing. It also pages through a remote city search. Sign-out clears the in-memory
 * state.
 */
package ua.lanredor.domain.interactor

import ua.lanredor.domain.entity.response.events.Position
import ua.lanredor.domain.entity.response.pagination.PaginatedContent
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.repository.local.CitiesLocalRepository
import ua.lanredor.domain.repository.remote.CitiesRepository
import ua.lanredor.domain.utils.Either
import ua.lanredor.domain.utils.SignOutHelper

class CitiesInteractor(
    private val citiesLocalRepository: CitiesLocalRepository,
    private val citiesRepository: CitiesRepository,
    private val storageInteractor: StorageInteractor
) : SignOutHelper {

    /**
     * Consumes the pending profile city. The first call after cityForProfileChosen returns it and
     * clears it, so a second call gets NoEditProfileCityChosenError. The value is read again after
     * the null check, with an empty Position() as fallback.
     */
    fun checkChosenProfileCity(): Either<Failure, Position> {
        return if (citiesLocalRepository.chosenEditProfilePosition != null) {
            val position = citiesLocalRepository.chosenEditProfilePosition
            citiesLocalRepository.chosenEditProfilePosition = null
            Either.Right(position ?: Position())
        } else {
            Either.Left(Failure.NoEditProfileCityChosenError)
        }
    }

    /**
     * Example: a stored city "A" with code "1" and a position with city "A" and code "2" counts as
     * changed. Both values are stored and true is returned.
     */
    fun cityChosen(position: Position): Boolean {
        // Counts as a change when either the name or the unique code differs. If both
        // match, nothing is stored and the flag is cleared.
        if (storageInteractor.getLastCity() != position.city || storageInteractor.getLastCityUniqueCode() != position.positionUniqueCode) {
            storageInteractor.setLastCity(position.city)
            storageInteractor.setLastCityUniqueCode(position.positionUniqueCode)
            citiesLocalRepository.chosenCityInformationChanged = true
        } else {
            citiesLocalRepository.chosenCityInformationChanged = false
        }
        return citiesLocalRepository.chosenCityInformationChanged
    }

    fun cityForProfileChosen(position: Position) {
        citiesLocalRepository.chosenEditProfilePosition = position
    }

    /**
     * Lowers the change flag once the caller has acted on the new city, so
     * isCityInformationChanged reports false until the next differing cityChosen.
     */
    fun cityInformationApplied() {
        citiesLocalRepository.chosenCityInformationChanged = false
    }

    fun getLastCity(): String = storageInteractor.getLastCity()

    fun getLastCityUniqueCode(): String = storageInteractor.getLastCityUniqueCode()

    fun isCityInformationChanged(): Boolean {
        return citiesLocalRepository.chosenCityInformationChanged
    }

    /**
     * Pages hold 10 items. The repository takes page, page size and keyword in that order, and its
     * result is passed through unchanged.
     */
    suspend fun loadCitiesSearch(
        keyword: String,
        page: Int
    ): Either<Failure, PaginatedContent<Position>> = when (val result = citiesRepository.loadCitiesSearch(page, 10, keyword)) {
        is Either.Left -> Either.Left(result.a)
        is Either.Right -> Either.Right(result.b)
    }

    /**
     * Resets only the in-memory flag and the pending profile position; the last city kept through
     * StorageInteractor is not touched.
     */
    override suspend fun signOutUser(): Either<Failure, Boolean> {
        citiesLocalRepository.chosenCityInformationChanged = false
        citiesLocalRepository.chosenEditProfilePosition = null
        return Either.Right(true)
    }
}
