/*
 * Builds the event creation categories step graph on MainComponent's bindings plus
 * CreateEventCategoriesModule.
 */
package ua.lanredor.di.main.eventcreation.categories

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.eventcreation.categories.CreateEventCategoriesFragment

@CreateEventCategories
@Component(dependencies = [MainComponent::class], modules = [CreateEventCategoriesModule::class])
interface CreateEventCategoriesComponent {
    /**
     * Fills the categories fragment's injected members.
     */
    fun inject(createEventCategoriesFragment: CreateEventCategoriesFragment)
}
