/*
 * Creates the city search presenter from the injected cities and location interactors, the search
 * type chosen at module construction, and position mappers made by MappingFactory.
 */
package ua.lanredor.di.main.search.citysearch

import dagger.Module
import dagger.Provides

import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.CitiesInteractor
import ua.lanredor.domain.interactor.LocationInteractor
import ua.lanredor.domain.utils.enums.CitiesSearchType
import ua.lanredor.ui.main.search.city.EventsCitySearchPresenter

@Module
class CitySearchModule(val citySearchType: CitiesSearchType) {

    @Provides
    @CitySearch
    fun providesPresenter(citiesInteractor: CitiesInteractor, locationInteractor: LocationInteractor): EventsCitySearchPresenter {
        // The positions list mapper wraps its own item mapper, made by a separate factory call
        // from the one passed second.
        return EventsCitySearchPresenter(citiesInteractor, locationInteractor, citySearchType,
                MappingFactory.makePositionPresentationMapper(),
                MappingFactory.makePositionItemDomainMapper(),
                MappingFactory.makePositionsDomainMapper(MappingFactory.makePositionItemDomainMapper()))
    }
}
