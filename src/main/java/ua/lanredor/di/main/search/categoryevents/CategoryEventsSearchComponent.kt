/*
 * Dagger component that injects CategoryEventsSearchFragment from CategoryEventsSearchModule and
 * MainComponent's exposed bindings; its scoped presenter is one per component instance.
 */
package ua.lanredor.di.main.search.categoryevents

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.search.categoryevents.CategoryEventsSearchFragment

@Component(
    dependencies = [MainComponent::class],
    modules = [CategoryEventsSearchModule::class]
)
@CategoryEventsSearch
interface CategoryEventsSearchComponent {
    fun inject(categoryEventsSearchFragment: CategoryEventsSearchFragment)
}
