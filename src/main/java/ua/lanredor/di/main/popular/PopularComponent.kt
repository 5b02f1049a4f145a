/*
 * Dagger component that injects PopularFragment, using PopularModule bindings and the interactors
 * that MainComponent exposes.
 */
package ua.lanredor.di.main.popular

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.popular.PopularFragment

@Popular
@Component(modules = [PopularModule::class], dependencies = [MainComponent::class])
interface PopularComponent {

    fun inject(popularFragment: PopularFragment)

}
