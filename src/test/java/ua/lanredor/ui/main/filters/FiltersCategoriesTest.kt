/*
 * Checks that a category chosen in the filters sheet narrows the home list. An Odesa organizer
 * posts a music event and a sport event, and the app user signs in with Odesa as the city. The
 * sheet's categories are read from its recorded calls; sport is clicked and confirmed. A
 * separately built popular presenter must then list the sport event and only sport events, so the
 * choice outlives the sheet's presenter.
 */
package ua.lanredor.ui.main.filters

import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.lanredor.MappingFactory
import ua.lanredor.entity.response.events.CategoryItem
import ua.lanredor.ui.main.Discover
import ua.lanredor.ui.main.filters.categories.FiltersCategoriesBottomSheetDialogPresenter
import ua.lanredor.ui.main.filters.categories.FiltersCategoriesBottomSheetDialogView
import ua.lanredor.ui.main.popular.PopularTest

@RunWith(RobolectricTestRunner::class)
class FiltersCategoriesTest {

    @Test
    fun aChosenCategoryNarrowsTheHomeList() {
        val (organizer, _, _) = Discover.organizer()
        val tag = UUID.randomUUID().toString().take(6)
        Discover.event(organizer, "Concert $tag", "odesa-ua", 46.48, 30.72, "music", days = 0)
        Discover.event(organizer, "Match $tag", "odesa-ua", 46.48, 30.72, "sport", days = 0)
        Discover.signInApp("Odesa", "odesa-ua")
        // Discover.view records the presenter's calls into this list, name paired with arguments.
        val calls : MutableList<Pair<String, List<Any?>>> = CopyOnWriteArrayList()
        val filters = FiltersCategoriesBottomSheetDialogPresenter(
            Discover.koin(), Discover.koin(),
            MappingFactory.makeCategoriesDomainPresentationMapper(MappingFactory.makeCategoryItemPresentationMapper())
        ).apply { attachView(Discover.view<FiltersCategoriesBottomSheetDialogView>(calls)) }
        // Waits until the categories load, since they are picked from that call.
        Discover.until { calls.any { it.first == "setCategories" } }

        @Suppress("UNCHECKED_CAST")
        val categories = calls.first { it.first == "setCategories" }.second[0] as List<CategoryItem>
        filters.categoryClicked(categories.first { it.categoryUniqueCode == "sport" })
        filters.choseCategoriesBtnClicked()

        // Confirming must report a result with exactly one argument, true.
        assertEquals(listOf<Any?>(true), calls.first { it.first == "setFiltersResult" }.second)
        // A new popular presenter, so the filter must be read from shared state, not from the
        // sheet.
        val events = Discover.firstPage(PopularTest.popularPresenter().EventsPagingSource())
        assertTrue(events.any { it.title == "Match $tag" })
        assertTrue(events.all { event -> event.categories.any { it.categoryUniqueCode == "sport" } })
    }
}
