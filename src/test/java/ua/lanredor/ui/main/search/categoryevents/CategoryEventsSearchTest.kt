/*
 * Creates two art events, one in Berlin and one in Krakow, and builds the category presenter for
 * the art category at a Berlin position. The first page of its paging source must include the
 * Berlin event, leave out the Krakow one, and start with an item of type DATE.
 */
package ua.lanredor.ui.main.search.categoryevents

import java.util.UUID
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.lanredor.entity.response.events.CategoryItem
import ua.lanredor.entity.response.events.PositionItem
import ua.lanredor.ui.main.Discover
import ua.lanredor.utils.enums.EventType

@RunWith(RobolectricTestRunner::class)
class CategoryEventsSearchTest {

    @Test
    fun listsTheCityEventsOfTheCategoryUnderDates() {
        val (organizer, _, _) = Discover.organizer()
        val tag = UUID.randomUUID().toString().take(6)
        Discover.event(organizer, "Art fair $tag", "berlin-de", 52.52, 13.40, "art")
        Discover.event(organizer, "Art walk $tag", "krakow-pl", 50.06, 19.94, "art")
        Discover.signInApp()
        // The positionUniqueCode matches the code the Berlin fair was created with.
        val berlin = PositionItem().apply { city = "Berlin"; positionUniqueCode = "berlin-de" }
        val presenter = CategoryEventsSearchPresenter(Discover.koin(), CategoryItem("3", "art", "Art"), berlin, Discover.eventsMapper())
        presenter.attachView(Discover.view<CategoryEventsSearchView>(mutableListOf()))

        val items = Discover.firstPage(presenter.EventsPagingSource())

        assertTrue(items.toString(), items.any { it.title == "Art fair $tag" })
        assertTrue(items.none { it.title == "Art walk $tag" })
        // first() cannot throw here, because the check above proves the list is not empty.
        assertTrue(items.first().eventType == EventType.DATE)
    }
}
