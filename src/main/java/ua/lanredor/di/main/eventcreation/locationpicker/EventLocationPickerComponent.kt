/*
 * Dagger component for the location picker; it needs an existing MainComponent instance to supply
 * the LocationInteractor.
 */
package ua.lanredor.di.main.eventcreation.locationpicker

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.eventcreation.locationpicker.EventLocationPickerFragment

@EventLocationPicker
@Component(modules = [EventLocationPickerModule::class], dependencies = [MainComponent::class])
interface EventLocationPickerComponent {

    /**
     * Members injection for the fragment, to be done before its injected fields are used.
     */
    fun inject(eventLocationPickerFragment: EventLocationPickerFragment)
}
