/*
 * Wraps CitiesInteractor for the UI. City search takes a keyword, a locale and a page number, and
 * every method forwards its arguments unchanged and returns the interactor's result.
 */
package ua.lanredor.shared.models

import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.shared.interactor.CitiesInteractor

internal class CityViewModel(
    private val citiesInteractor: CitiesInteractor
) : ViewModel() {

    fun loadCitiesSearch(keyword: String, locale: String, page: Int) =
        citiesInteractor.loadCitiesSearch(keyword, locale, page)

    fun cityChosen(position: Position) = citiesInteractor.cityChosen(position)

    fun getLastCity() = citiesInteractor.getLastCity()

    fun getLastCityUniqueCode() = citiesInteractor.getLastCityUniqueCode()

}
