/*
 * Dagger component building the last-positions graph from LastPositionsModule, with MainComponent
 * supplying shared dependencies such as the interactor.
 */
package ua.lanredor.di.main.eventcreation.location.lastpositions

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.eventcreation.location.lastpositions.LastPositionsFragment

@LastPositions
@Component(modules = [LastPositionsModule::class], dependencies = [MainComponent::class])
interface LastPositionsComponent {

    /**
     * Fills the fragment's injected members; it must run before those members are read.
     */
    fun inject(lastPositionsFragment: LastPositionsFragment)
}
