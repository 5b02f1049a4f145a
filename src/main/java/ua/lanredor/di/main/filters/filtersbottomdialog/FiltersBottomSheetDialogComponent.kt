/*
 * Dagger component that injects the filters bottom sheet fragment. It builds bindings from
 * FiltersBottomSheetDialogModule and takes its interactors from MainComponent, which must expose
 * them as provision methods.
 */
package ua.lanredor.di.main.filters.filtersbottomdialog

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.dialogs.filters.filtersbottomdialog.FiltersBottomSheetDialogFragment

@FiltersBottomSheetDialog
@Component(modules = [FiltersBottomSheetDialogModule::class], dependencies = [MainComponent::class])
interface FiltersBottomSheetDialogComponent {

    fun inject(filtersBottomSheetDialogFragment: FiltersBottomSheetDialogFragment)
}
