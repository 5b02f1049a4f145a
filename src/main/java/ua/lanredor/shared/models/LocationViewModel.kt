/*
 * Passes location requests to LocationInteractor and returns its flows unchanged. It keeps no
 * state and does nothing until the caller collects a flow. Failures reach the caller as the
 * Failure side of Either, except in the two Boolean flows, which carry no Failure type. The locale
 * string given to each geocoding or loading call is passed through as given.
 */
package ua.lanredor.shared.models

import kotlinx.coroutines.flow.Flow
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.interactor.LocationInteractor

class LocationViewModel(
    private val locationInteractor: LocationInteractor
) : ViewModel() {

    /**
     * Checking for saved positions and saving one both yield a bare Boolean flow with no Failure
     * side.
     */
    fun chosenEventPositionsSaved(): Flow<Boolean> {
        return locationInteractor.chosenEventPositionsSaved()
    }

    fun saveChosenEventPositionLocally(position: Position): Flow<Boolean> {
        return locationInteractor.saveChosenEventPositionLocally(position)
    }

    fun loadChosenEventPositions(): Flow<Either<Failure, List<Position>>> {
        return locationInteractor.loadChosenEventPositions()
    }

    fun loadLastLocationGeocoded(locale: String): Flow<Either<Failure, Position>> {
        return locationInteractor.loadLastLocationGeocoded(locale)
    }

    /**
     * No return type is declared here, so this one takes whatever type the interactor method
     * returns.
     */
    fun loadLastLocationGeocodedAsChosenCity(locale: String) = locationInteractor.loadLastLocationGeocodedAsChosenCity(locale)

    fun geocodeAddressToPosition(address: String, locale: String): Flow<Either<Failure, Position>> {
        return locationInteractor.geocodeAddressToPosition(address, locale)
    }

    fun geocodePositionToFullAddress(
        position: Position,
        locale: String
    ): Flow<Either<Failure, Position>> {
        return locationInteractor.geocodePositionToFullAddress(position, locale)
    }

    fun loadLastChosenLocation(locale: String): Flow<Either<Failure, Position>> {
        return locationInteractor.loadLastChosenLocation(locale)
    }
}
