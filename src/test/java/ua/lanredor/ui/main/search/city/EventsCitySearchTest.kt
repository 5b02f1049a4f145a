/*
 * Checks the city search and the home-city choice. A presenter with a recording view searches a
 * partial name, and the one position found is chosen. The SavingPosition it reports goes to the
 * popular presenter, which must store warsaw-pl as the last city and list the event created there
 * today. A second test shows that CitiesInteractor accepts a city with the same name as the
 * current one but a different unique code.
 */
package ua.lanredor.ui.main.search.city

import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.lanredor.MappingFactory
import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.shared.interactor.CitiesInteractor
import ua.lanredor.ui.main.Discover
import ua.lanredor.ui.main.popular.PopularTest
import ua.lanredor.ui.main.popular.PopularView
import ua.lanredor.utils.enums.CitiesSearchType

@RunWith(RobolectricTestRunner::class)
class EventsCitySearchTest {

    @Test
    fun aCityFoundBySearchBecomesTheHomeCity() {
        val (organizer, _, _) = Discover.organizer()
        val tag = UUID.randomUUID().toString().take(6)
        // With days = 0 the event falls on the current day.
        Discover.event(organizer, "Warsaw fair $tag", "warsaw-pl", 52.23, 21.01, "music", days = 0)
        // Starting from Kyiv means the Warsaw choice really changes the home city.
        Discover.signInApp("Kyiv")
        val calls : MutableList<Pair<String, List<Any?>>> = CopyOnWriteArrayList()
        val search = EventsCitySearchPresenter(
            Discover.koin(), Discover.koin(), Discover.koin(), CitiesSearchType.EVENTS_CITY_SEARCH,
            MappingFactory.makeEventUpdatingPositionSavingPresentationMapper(),
            MappingFactory.makePositionItemPresentationMapper(),
            MappingFactory.makePositionsPresentationMapper(MappingFactory.makePositionItemPresentationMapper())
        ).apply { attachView(Discover.view<EventsCitySearchView>(calls)) }

        // A partial name is enough, and the refresh call marks the results as ready.
        search.searchQuerySubmitted("warsa")
        Discover.until { calls.any { it.first == "refreshCitiesSearch" } }
        // single() demands exactly one matching city.
        val warsaw = Discover.firstPage(search.PositionsPagingSource()).single()
        search.checkChosenPosition(warsaw)
        // The chosen position comes back as the first argument of the first setPositionResult
        // call.
        val chosen = calls.first { it.first == "setPositionResult" }.second[0] as SavingPosition
        val home = PopularTest.popularPresenter()
        home.attachView(Discover.view<PopularView>(mutableListOf()))
        // The popular presenter gets the SavingPosition as a new city choice; the checks below
        // read the stored code and its event list.
        home.checkNewCityPosition(chosen)

        assertEquals("warsaw-pl", Discover.koin<CitiesInteractor>().getLastCityUniqueCode())
        assertTrue(Discover.firstPage(home.EventsPagingSource()).any { it.title == "Warsaw fair $tag" })
    }

    @Test
    fun aCitySharingTheHomeCitysNameBecomesTheHomeCity() {
        val cities = Discover.koin<CitiesInteractor>()
        // The two positions differ only in their unique code, with the same name, country and
        // coordinates.
        fun pervomaisk(code: String) = Position("", 48.0, 30.0, "", "Pervomaisk", "Ukraine", "en", code)
        cities.cityChosen(pervomaisk("pervomaisk-mk"))
        // Choosing the second must return true and replace the stored code, even though the name
        // is unchanged.
        assertTrue(cities.cityChosen(pervomaisk("pervomaisk-kh")))
        assertEquals("pervomaisk-kh", cities.getLastCityUniqueCode())
    }
}
