/*
 * Dagger component that injects the dates bottom sheet fragment, combining FiltersDatesModule
 * bindings with the filters interactor exposed by MainComponent.
 */
package ua.lanredor.di.main.filters.timing.dates

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.dialogs.filters.timing.dates.FiltersDatesBottomSheetDialogFragment

@FiltersDates
@Component(modules = [FiltersDatesModule::class], dependencies = [MainComponent::class])
interface FiltersDatesComponent {

    fun inject(fragment: FiltersDatesBottomSheetDialogFragment)
}
