/*
 * Declares a Dagger component under the FiltersCategories scope that reads MainComponent's exposed
 * bindings and injects the category-filter bottom sheet dialog fragment.
 */
package ua.lanredor.di.main.filters.categories

import dagger.Component
import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.dialogs.filters.categories.FiltersCategoriesBottomSheetDialogFragment

@FiltersCategories
@Component(dependencies = [MainComponent::class], modules = [FiltersCategoriesModule::class])
interface FiltersCategoriesComponent {

    fun inject(fragment: FiltersCategoriesBottomSheetDialogFragment)

}
