/*
 * Dagger component that injects MapFragment, using MapModule bindings and the interactors that
 * MainComponent exposes.
 */
package ua.lanredor.di.main.map

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.map.MapFragment

@Map
@Component(modules = [MapModule::class], dependencies = [MainComponent::class])
interface MapComponent {

    fun inject(mapFragment: MapFragment)

}
