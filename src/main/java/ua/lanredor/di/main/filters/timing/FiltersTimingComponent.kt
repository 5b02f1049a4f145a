/*
 * Dagger component that injects the timing bottom sheet fragment, using FiltersTimingModule
 * bindings and the filters interactor exposed by MainComponent.
 */
package ua.lanredor.di.main.filters.timing

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.dialogs.filters.timing.FiltersTimingBottomSheetDialogFragment

@FiltersTiming
@Component(modules = [FiltersTimingModule::class], dependencies = [MainComponent::class])
interface FiltersTimingComponent {

    fun inject(fragment: FiltersTimingBottomSheetDialogFragment)
}
