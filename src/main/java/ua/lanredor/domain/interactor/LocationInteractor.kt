/*
 * Coordinates location lookups: reading the device's last location, forward and reverse geocoding
 * through the geocoder repository, and holding a position the user has chosen. Every result
 * travels as an Either, with a Failure on the left. Session state lives in the location local
 * repository: two failure flags, a cached geocoded location and a pending chosen position. Later
 * calls read this state to skip repeat requests, and signOutUser resets it.
 * loadLastLocationGeocoded chains loadLastLocation into reverse geocoding and caches the geocoded
 * result.
 */
package ua.lanredor.domain.interactor

import ua.lanredor.domain.entity.response.events.Position
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.repository.local.LocationLocalRepository
import ua.lanredor.domain.repository.local.PositionsLocalRepository
import ua.lanredor.domain.repository.remote.GeocoderRepository
import ua.lanredor.domain.repository.remote.LocationRepository
import ua.lanredor.domain.utils.Either
import ua.lanredor.domain.utils.SignOutHelper

class LocationInteractor(
    private val locationRepository: LocationRepository,
    private val locationLocalRepository: LocationLocalRepository,
    private val geocoderRepository: GeocoderRepository,
    private val positionsLocalRepository: PositionsLocalRepository,
    private val storageInteractor: StorageInteractor
) : SignOutHelper {

    /**
     * Both Either branches are rebuilt unchanged, so the caller receives the repository's failure
     * or position as is.
     */
    suspend fun geocodeAddressToPosition(address: String): Either<Failure, Position> {
        return when (val result = geocoderRepository.geocode(address)) {
            is Either.Left -> Either.Left(result.a)
            is Either.Right -> Either.Right(result.b)
        }
    }

    suspend fun geocodePositionToFullAddress(position: Position): Either<Failure, Position> {
        return when (val result = geocoderRepository.reverseGeocode(position)) {
            is Either.Left -> Either.Left(result.a)
            is Either.Right -> Either.Right(result.b)
        }
    }

    /**
     * Becomes true once either the location request or reverse geocoding has failed in this
     * session. Both flags stay set until signOutUser clears them.
     */
    fun isUserLocationRequestUnsuccessful(): Boolean {
        return locationLocalRepository.locationRequestUnsuccessful || locationLocalRepository.geocodingRequestUnsuccessful
    }

    suspend fun loadLastLocationWithoutPermission(): Either<Failure, Position> {
        // Used when location permission is missing: the stored city name is geocoded instead. An
        // empty name returns NoLastCityAvailableError without calling the geocoder.
        val lastCity = storageInteractor.getLastCity()
        return if (lastCity.isNotEmpty()) {
            when (val result = geocoderRepository.geocode(lastCity)) {
                is Either.Left -> {
                    Either.Left(result.a)
                }
                is Either.Right -> {
                    Either.Right(result.b)
                }
            }
        } else {
            Either.Left(Failure.NoLastCityAvailableError)
        }
    }

    suspend fun loadLastLocation(): Either<Failure, Position> {
        return when (val result = locationRepository.loadLastLocation()) {
            is Either.Left -> {
                // Records the failure so that isUserLocationRequestUnsuccessful reports it
                // afterwards.
                locationLocalRepository.locationRequestUnsuccessful = true
                Either.Left(result.a)
            }
            is Either.Right -> {
                Either.Right(result.b)
            }
        }
    }

    suspend fun loadLastLocationGeocoded(): Either<Failure, Position> {
        // Checks the cache first: a stored geocoded location is returned without any location or
        // geocoding request.
        return if (locationLocalRepository.lastGeocodedLocation != null) {
            Either.Right(locationLocalRepository.lastGeocodedLocation ?: Position())
        } else {
            loadLastLocationGeocodedAfterLocalLocationCheck()
        }
    }

    private suspend fun loadLastLocationGeocodedAfterLocalLocationCheck(): Either<Failure, Position> {
        return when (val result = loadLastLocation()) {
            is Either.Left -> Either.Left(result.a)
            is Either.Right -> {
                // After one failed reverse geocode, later calls fail at once with
                // GeocodingRequestUnsuccessfulError instead of asking the geocoder again. The
                // device location is still loaded first, and a failure there is returned instead.
                if (locationLocalRepository.geocodingRequestUnsuccessful) {
                    Either.Left(Failure.GeocodingRequestUnsuccessfulError)
                } else {
                    geocodeLastLocation(result.b)
                }
            }
        }
    }

    private suspend fun geocodeLastLocation(position: Position): Either<Failure, Position> {
        return when (val result = geocoderRepository.reverseGeocode(position)) {
            is Either.Left -> {
                locationLocalRepository.geocodingRequestUnsuccessful = true
                Either.Left(result.a)
            }
            is Either.Right -> {
                // Caches the result so the next loadLastLocationGeocoded call returns it directly.
                locationLocalRepository.lastGeocodedLocation = result.b
                Either.Right(result.b)
            }
        }
    }

    suspend fun saveChosenPosition(position: Position): Either<Failure, Boolean> {
        // Keeps the position in memory for a single later checkChosenPosition read. This call
        // always reports success.
        locationLocalRepository.chosenPosition = position
        return Either.Right(true)
    }

    suspend fun saveChosenEventPositionLocally(position: Position) {
        // Invalid positions are dropped without any error reaching the caller.
        if (position.isValid()) {
            positionsLocalRepository.saveChosenPosition(position)
        }
    }

    suspend fun loadChosenEventPositions(): Either<Failure, List<Position>> {
        return when (val result = positionsLocalRepository.loadChosenPositions()) {
            is Either.Left -> Either.Left(result.a)
            is Either.Right -> Either.Right(result.b)
        }
    }

    suspend fun chosenEventPositionsSaved(): Boolean {
        // A failed lookup is treated the same as no positions being saved.
        return when (val result = positionsLocalRepository.chosenPositionsSaved()) {
            is Either.Left -> false
            is Either.Right -> result.b
        }
    }

    /**
     * Reads and then clears the chosen position. A second call without a new save returns
     * NoPositionChosenError.
     */
    fun checkChosenPosition(): Either<Failure, Position> {
        return if (locationLocalRepository.chosenPosition != null) {
            val resultPosition =
                Either.Right(locationLocalRepository.chosenPosition ?: Position())
            locationLocalRepository.chosenPosition = null
            resultPosition
        } else {
            Either.Left(Failure.NoPositionChosenError)
        }
    }

    override suspend fun signOutUser(): Either<Failure, Boolean> {
        // Clears all four session values so the next user starts with no failure flags, no cached
        // location and no pending choice. Saved event positions and the last city are not changed
        // here.
        locationLocalRepository.locationRequestUnsuccessful = false
        locationLocalRepository.geocodingRequestUnsuccessful = false
        locationLocalRepository.lastGeocodedLocation = null
        locationLocalRepository.chosenPosition = null
        return Either.Right(true)
    }
}
