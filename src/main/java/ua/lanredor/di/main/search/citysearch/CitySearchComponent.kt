/*
 * Dagger component scoped with CitySearch that injects EventsCitySearchFragment from
 * CitySearchModule and MainComponent's exposed bindings.
 */
package ua.lanredor.di.main.search.citysearch

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.search.city.EventsCitySearchFragment

@Component(
    dependencies = [MainComponent::class],
    modules = [CitySearchModule::class]
)
@CitySearch
interface CitySearchComponent {
    fun inject(eventsCitySearchFragment: EventsCitySearchFragment)
}
