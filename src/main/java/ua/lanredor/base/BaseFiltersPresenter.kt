/*
 * Presenter callbacks for opening the general, timing and categories filters.
 */
package ua.lanredor.base

interface BaseFiltersPresenter {
    fun openFiltersClicked()
    fun openTimingFiltersClicked()
    fun openCategoriesFiltersClicked()
}
