/*
 * Builds the event interactions graph on MainComponent's bindings with InteractionsModule, under
 * InteractionsScope.
 */
package ua.lanredor.di.main.detailed.interactions

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.detailed.interactions.InteractionsFragment

@InteractionsScope
@Component(dependencies = [MainComponent::class], modules = [InteractionsModule::class])
interface InteractionsComponent {
    /**
     * Fills the interactions fragment's injected members.
     */
    fun inject(interactionsFragment: InteractionsFragment)
}
