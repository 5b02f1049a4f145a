/*
 * Dagger component for the price step; MainComponent has to expose EventsInteractor to it.
 */
package ua.lanredor.di.main.eventcreation.price

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.eventcreation.price.CreateEventPriceFragment

@CreateEventPrice
@Component(modules = [CreateEventPriceModule::class], dependencies = [MainComponent::class])
interface CreateEventPriceComponent {

    /**
     * Injects the price fragment's members; call it before reading them.
     */
    fun inject(createEventPriceFragment: CreateEventPriceFragment)
}
