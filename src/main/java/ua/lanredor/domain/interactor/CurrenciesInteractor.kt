/*
 * Serves the currency list cache-first and keeps a one-shot chosen currency. loadCurrencies
 * returns the locally stored list when it is non-empty. Otherwise it fetches from the remote
 * repository, replaces the cache with the result and returns it. A NotAuthorizedError from that
 * fetch leads to one token refresh through AuthInteractor and one repeated fetch, and any other
 * failure is passed through. The chosen currency lives in the local repository: currencyChosen
 * sets it, checkChosenCurrency returns and clears it, and signing out clears both the choice and
 * the cached list.
 */
package ua.lanredor.domain.interactor

import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.repository.local.CurrenciesLocalRepository
import ua.lanredor.domain.repository.remote.CurrenciesRepository
import ua.lanredor.domain.utils.EMPTY
import ua.lanredor.domain.utils.Either
import ua.lanredor.domain.utils.SignOutHelper

class CurrenciesInteractor(
    private val currenciesRepository: CurrenciesRepository,
    private val currenciesLocalRepository: CurrenciesLocalRepository,
    private val authInteractor: AuthInteractor
) : SignOutHelper {

    // On an authorization failure the token is refreshed and the request is repeated once more
    private suspend fun checkCurrenciesFailure(error: Failure): Either<Failure, List<String>> {
        return when (error) {
            is Failure.NotAuthorizedError -> {
                // If the refresh fails, its failure is returned and the second fetch is skipped; a
                // failure from the second fetch is returned as is, so there is no further retry.
                when (val failureOrNothing = authInteractor.refreshToken()) {
                    is Either.Left -> Either.Left(failureOrNothing.a)
                    else -> when (val failureOrCurrencies = currenciesRepository.loadCurrencies()) {
                        is Either.Left -> Either.Left(failureOrCurrencies.a)
                        is Either.Right -> {
                            // Uses the same clear-then-save as loadCurrenciesFromApi, so the cache
                            // holds only the list fetched last.
                            currenciesLocalRepository.cleanCurrencies()
                            currenciesLocalRepository.saveCurrencies(failureOrCurrencies.b)
                            Either.Right(failureOrCurrencies.b)
                        }
                    }
                }
            }
            else -> Either.Left(error)
        }
    }

    private suspend fun checkIfCurrenciesCached(): Either<Failure, List<String>> {
        val currencies = currenciesLocalRepository.loadCurrencies()

        // An empty cached list counts as no cache, so if the API returns an empty list, every
        // later call fetches again.
        return if (currencies.isEmpty()) {
            Either.Left(Failure.CachedModelNotFound)
        } else {
            Either.Right(currencies)
        }
    }

    private suspend fun loadCurrenciesFromApi(): Either<Failure, List<String>> {
        return when (val failureOrCurrencies = currenciesRepository.loadCurrencies()) {
            is Either.Left -> checkCurrenciesFailure(failureOrCurrencies.a)
            is Either.Right -> {
                currenciesLocalRepository.cleanCurrencies()
                currenciesLocalRepository.saveCurrencies(failureOrCurrencies.b)
                Either.Right(failureOrCurrencies.b)
            }
        }
    }

    fun checkChosenCurrency(): Either<Failure, String> {
        return if (currenciesLocalRepository.chosenCurrency != null) {
            // Reading the choice also clears it, so a second call returns NoCurrencyChosenError
            // until currencyChosen runs again.
            Either.Right(currenciesLocalRepository.chosenCurrency ?: String.EMPTY).also {
                currenciesLocalRepository.chosenCurrency = null
            }
        } else {
            Either.Left(Failure.NoCurrencyChosenError)
        }
    }

    fun currencyChosen(currency: String) {
        currenciesLocalRepository.chosenCurrency = currency
    }

    suspend fun loadCurrencies(): Either<Failure, List<String>> {
        return when (val failureOrCachedCurrencies = checkIfCurrenciesCached()) {
            is Either.Left -> loadCurrenciesFromApi()
            is Either.Right -> Either.Right(failureOrCachedCurrencies.b)
        }
    }

    override suspend fun signOutUser(): Either<Failure, Boolean> {
        currenciesLocalRepository.chosenCurrency = null
        currenciesLocalRepository.cleanCurrencies()
        return Either.Right(true)
    }
}
