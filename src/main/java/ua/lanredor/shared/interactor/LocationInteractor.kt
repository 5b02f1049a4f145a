/*
 * Wraps the location, geocoding and saved-position repositories in Flow-returning operations, and
 * each operation emits one result computed on the injected coroutine context. The device location
 * is reverse-geocoded and cached in locationRepository.lastGeocodedLocation. A geocoding failure
 * sets geocodingRequestUnsuccessful, and after that the stored last city is forward-geocoded
 * instead. StorageInteractor holds lastCity and lastCityUniqueCode, which
 * loadLastLocationGeocodedAsChosenCity fills only while they are unset and no failure is flagged.
 * Failures are returned as Either.Left values.
 */
package ua.lanredor.shared.interactor

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.NoLastCityAvailableError
import ua.lanredor.shared.repository.local.LocationRepository
import ua.lanredor.shared.repository.local.PositionsLocalRepository
import ua.lanredor.shared.repository.remote.GeocoderRepository

class LocationInteractor(
    private val locationRepository: LocationRepository,
    private val geocoderRepository: GeocoderRepository,
    private val positionsLocalRepository: PositionsLocalRepository,
    private val storageInteractor: StorageInteractor,
    private val context: CoroutineContext
) : BaseInteractor(context) {

    /**
     * True when both stored city fields are non-empty, or when a location or geocoding failure has
     * been flagged; in either case the auto-fill in loadLastLocationGeocodedAsChosenCity is
     * skipped.
     */
    private fun checkIfLocationDataLoaded(): Boolean {
        return (storageInteractor.lastCity
            .isNotEmpty() && storageInteractor.lastCityUniqueCode.isNotEmpty()) ||
            isUserLocationRequestUnsuccessful()
    }

    private fun formCityCountryPositionName(
        positionCity: String,
        positionCountry: String
    ): String {
        // Joins the non-empty parts with ", ": "Lviv" and "Ukraine" give "Lviv, Ukraine", only a
        // country gives "Ukraine", both empty give String.EMPTY, and only a city gives that city.
        return when {
            positionCity.isNotEmpty() && positionCountry.isNotEmpty() ->
                "$positionCity, $positionCountry"
            positionCity.isEmpty() && positionCountry.isNotEmpty() ->
                positionCountry
            positionCity.isEmpty() -> String.EMPTY
            else -> positionCity
        }
    }

    private suspend fun geocodeLastLocation(
        position: Position,
        locale: String
    ): Either<Failure, Position> {
        val location = geocoderRepository.reverseGeocode(position, locale)
        // A failed reverse geocode sets the flag that later makes
        // loadLastLocationGeocodedAfterLocalLocationCheck fall back to the stored city, and the
        // failure itself is passed on unchanged.
        if (location is Either.Left) {
            locationRepository.geocodingRequestUnsuccessful = true
            return Either.Left(location.a)
        }

        // The city field is replaced with the combined city and country label before caching, so
        // cached and returned positions carry the display name.
        val geocodedPosition = (location as Either.Right).b.run {
            copy(city = formCityCountryPositionName(city, country))
        }
        // Caching here lets loadLastLocationGeocoded and loadLastLocationGeocodedAsChosenCity skip
        // the location lookup and geocoding on later calls.
        locationRepository.lastGeocodedLocation = geocodedPosition
        return Either.Right(geocodedPosition)
    }

    private fun isUserLocationRequestUnsuccessful(): Boolean {
        return locationRepository.locationRequestUnsuccessful ||
                locationRepository.geocodingRequestUnsuccessful
    }

    private suspend fun loadCityGeocodedInfo(
        city: String,
        locale: String
    ): Either<Failure, Position> {
        // An empty city yields NoLastCityAvailableError without calling the geocoder.
        if (city.isNotEmpty())
            return geocoderRepository.geocode(city, locale)
        return Either.Left(NoLastCityAvailableError)
    }

    private suspend fun loadLastLocation(): Either<Failure, Position> {
        return locationRepository.loadLastLocation()
    }

    private suspend fun loadLastLocationGeocodedAfterLocalLocationCheck(locale: String): Either<Failure, Position> {
        when (val location = loadLastLocation()) {
            is Either.Left -> return Either.Left(location.a)
            is Either.Right -> {
                // Once reverse geocoding has failed, the fetched location is ignored and the
                // stored last city is forward-geocoded instead; if no city is stored, this gives
                // NoLastCityAvailableError.
                return if (locationRepository.geocodingRequestUnsuccessful) {
                    loadCityGeocodedInfo(storageInteractor.lastCity, locale)
                } else {
                    geocodeLastLocation(location.b, locale)
                }
            }
        }
    }

    /**
     * Writes both fields that checkIfLocationDataLoaded reads, so later auto-fill attempts emit
     * false.
     */
    private fun saveLocationCity(position: Position) {
        storageInteractor.apply {
            lastCity = position.city
            lastCityUniqueCode = position.positionUniqueCode
        }
    }

    fun chosenEventPositionsSaved(): Flow<Boolean> {
        return flow {
            // A load failure is reported as false, the same as an empty list.
            when (val positions = positionsLocalRepository.loadChosenPositions()) {
                is Either.Left -> emit(false)
                is Either.Right -> emit(positions.b.isNotEmpty())
            }
        }.flowOn(context)
    }

    fun geocodeAddressToPosition(
        address: String,
        locale: String
    ): Flow<Either<Failure, Position>> {
        return flow {
            emit(geocoderRepository.geocode(address, locale))
        }.flowOn(context)
    }

    fun geocodePositionToFullAddress(
        position: Position,
        locale: String
    ): Flow<Either<Failure, Position>> {
        return flow {
            emit(geocoderRepository.reverseGeocode(position, locale))
        }.flowOn(context)
    }

    fun loadChosenEventPositions(): Flow<Either<Failure, List<Position>>> {
        return flow {
            emit(positionsLocalRepository.loadChosenPositions())
        }.flowOn(context)
    }

    fun loadLastChosenLocation(locale: String): Flow<Either<Failure, Position>> {
        return flow {
            emit(loadCityGeocodedInfo(storageInteractor.lastCity, locale))
        }.flowOn(context)
    }

    fun loadLastLocationGeocoded(locale: String): Flow<Either<Failure, Position>> {
        return flow {
            val lastGeocodedPosition = locationRepository.lastGeocodedLocation
            // A cached position is emitted as is, without checking the location again.
            if (lastGeocodedPosition != null) {
                emit(Either.Right(lastGeocodedPosition))
            } else {
                emit(loadLastLocationGeocodedAfterLocalLocationCheck(locale))
            }
        }.flowOn(context)
    }

    fun loadLastLocationGeocodedAsChosenCity(locale: String): Flow<Boolean> {
        return flow {
            // Emits false when nothing was attempted. Otherwise it emits true even if geocoding
            // failed and nothing was saved.
            if (checkIfLocationDataLoaded())
                emit(false)
            else {
                var lastGeocodedPosition = locationRepository.lastGeocodedLocation
                if (lastGeocodedPosition == null) {
                    val locationResult = loadLastLocationGeocodedAfterLocalLocationCheck(locale)
                    lastGeocodedPosition =
                        when (locationResult) {
                            is Either.Right -> locationResult.b
                            is Either.Left -> null
                        }
                }
                // When the lookup fails, storage is left untouched. If the failure came from
                // reverse geocoding, the flag it set makes the next call emit false.
                if (lastGeocodedPosition != null) {
                    saveLocationCity(lastGeocodedPosition)
                }
                emit(true)
            }
        }.flowOn(context)
    }

    fun saveChosenEventPositionLocally(position: Position): Flow<Boolean> {
        return flow {
            // An invalid position is rejected with false before any repository call.
            if (position.isValid().not()) {
                emit(false)
                return@flow
            }

            val positionsResult = positionsLocalRepository.saveChosenPosition(position)
            // True only when the save succeeded and the repository itself reported true.
            emit(positionsResult is Either.Right && positionsResult.b)
        }.flowOn(context)
    }
}
