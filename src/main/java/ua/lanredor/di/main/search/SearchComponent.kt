/*
 * Dagger component, scoped with Search, that injects SearchFragment using SearchModule and
 * bindings from MainComponent.
 */
package ua.lanredor.di.main.search

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.search.SearchFragment

@Component(
    dependencies = [MainComponent::class],
    modules = [SearchModule::class]
)
@Search
interface SearchComponent {
    fun inject(searchFragment: SearchFragment)
}
