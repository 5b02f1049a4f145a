/*
 * Dagger component scoped with EventsSearch that injects EventsSearchFragment from
 * EventsSearchModule and MainComponent's bindings.
 */
package ua.lanredor.di.main.search.events

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.search.events.EventsSearchFragment

@Component(
    dependencies = [MainComponent::class],
    modules = [EventsSearchModule::class]
)
@EventsSearch
interface EventsSearchComponent {
    fun inject(eventsSearchFragment: EventsSearchFragment)
}
