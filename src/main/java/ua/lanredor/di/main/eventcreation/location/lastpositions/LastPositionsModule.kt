/*
 * Supplies the last-positions presenter from values fixed when the module is built. Dagger calls
 * providesPresenter with a LocationInteractor taken from MainComponent, and the module adds the
 * start point, flag and mappers.
 */
package ua.lanredor.di.main.eventcreation.location.lastpositions

import com.google.android.gms.maps.model.LatLng

import dagger.Module
import dagger.Provides

import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.LocationInteractor
import ua.lanredor.ui.main.eventcreation.location.lastpositions.LastPositionsPresenter

/**
 * Latitude and longitude arrive as Float and are widened only when the presenter is built, so
 * precision lost in Float storage is not recovered.
 */
@Module
class LastPositionsModule(private val latitude: Float,
                          private val longitude: Float,
                          private val shouldOpenLocationPick: Boolean) {
    @LastPositions
    @Provides
    fun providesPresenter(locationInteractor: LocationInteractor): LastPositionsPresenter {
        // Arguments are positional. The position item mapper is built first and handed into the
        // positions mapper, so the list mapper reuses the item mapper.
        return LastPositionsPresenter(
            shouldOpenLocationPick,
            locationInteractor,
            LatLng(latitude.toDouble(), longitude.toDouble()),
            MappingFactory.makePositionsDomainMapper(MappingFactory.makePositionItemDomainMapper()),
            MappingFactory.makePositionPresentationMapper()
        )
    }
}
