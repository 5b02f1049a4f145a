/*
 * Exposes category loading by forwarding the locale unchanged to CategoriesInteractor and
 * returning its result.
 */
package ua.lanredor.shared.models

import ua.lanredor.shared.interactor.CategoriesInteractor

internal class CategoryViewModel(
    private val categoriesInteractor: CategoriesInteractor
) : ViewModel() {

    fun loadCategories(locale: String) = categoriesInteractor.loadCategories(locale)

}
