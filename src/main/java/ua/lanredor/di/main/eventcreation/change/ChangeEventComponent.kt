/*
 * Dagger component that fills the injected members of a ChangeEventFragment, with the presenter
 * from ChangeEventModule and the interactors taken from MainComponent.
 */
package ua.lanredor.di.main.eventcreation.change

import dagger.Component
import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.eventcreation.change.ChangeEventFragment

@Component(dependencies = [MainComponent::class], modules = [ChangeEventModule::class])
@ChangeEvent
interface ChangeEventComponent {

    fun inject(createEventFragment: ChangeEventFragment)
}
