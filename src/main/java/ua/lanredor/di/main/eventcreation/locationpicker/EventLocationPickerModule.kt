/*
 * Builds the location picker presenter from MainComponent's LocationInteractor and two mappers
 * made by MappingFactory. The module has no state, so each presenter depends only on these inputs.
 */
package ua.lanredor.di.main.eventcreation.locationpicker

import dagger.Module
import dagger.Provides

import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.LocationInteractor
import ua.lanredor.ui.main.eventcreation.locationpicker.EventLocationPickerPresenter

@Module
class EventLocationPickerModule {
    /**
     * Scoped, so one component instance hands out the same presenter for its whole life.
     */
    @EventLocationPicker
    @Provides
    fun providesPresenter(locationInteractor: LocationInteractor): EventLocationPickerPresenter {
        return EventLocationPickerPresenter(
            locationInteractor,
            MappingFactory.makePositionItemDomainMapper(),
            MappingFactory.makePositionPresentationMapper()
        )
    }
}
