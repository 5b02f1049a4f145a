/*
 * Checks the home list from the app's start. Two events are posted in Dnipro and one in Kharkiv,
 * and the user signs in with Dnipro as the city. The paged adapter at the head of the popular
 * screen's ConcatAdapter must list the Dnipro events with no repeated ids and without the Kharkiv
 * event. The companion builds a PopularPresenter outside any screen, for tests that load its
 * paging source directly.
 */
package ua.lanredor.ui.main.popular

import android.Manifest
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.lanredor.AppTestSupport
import ua.lanredor.AppTestSupport.at
import ua.lanredor.AppTestSupport.waitUntil
import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.ui.main.Discover

@RunWith(RobolectricTestRunner::class)
class PopularTest {

    @Test
    fun homeListsTheEventsOfTheChosenCity() {
        val (organizer, _, _) = Discover.organizer()
        val tag = UUID.randomUUID().toString().take(6)
        Discover.event(organizer, "Dnipro gig $tag", "dnipro-ua", 48.46, 35.05, "music", days = 0)
        Discover.event(organizer, "Dnipro talk $tag", "dnipro-ua", 48.46, 35.05, "education", days = 0)
        Discover.event(organizer, "Kharkiv gig $tag", "kharkiv-ua", 49.99, 36.23, "music", days = 0)
        Discover.signInApp("Dnipro", "dnipro-ua")
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)

        val (activity, host) = AppTestSupport.startApp()
        waitUntil { host.at(R.id.popularFragment) }
        val list = activity.requireViewById<RecyclerView>(R.id.popular_recycler_view)
        waitUntil { list.adapter != null }
        // The event list is the first adapter of the ConcatAdapter.
        val shown = (list.adapter as ConcatAdapter).adapters.first() as RecyclerPopularAdapter
        // Waits until both tagged Dnipro events have arrived.
        waitUntil { shown.snapshot().items.count { it.title.endsWith(tag) } >= 2 }

        val ids = shown.snapshot().items.map { it.eventId }
        // A list equal to its distinct form has no repeated event id; the message prints the ids
        // on failure.
        assertEquals(ids.toString(), ids.distinct(), ids)
        // The Kharkiv event must be absent, since the chosen city is Dnipro.
        assertTrue(shown.snapshot().items.none { it.title == "Kharkiv gig $tag" })
    }

    companion object {
        /**
         * The five Koin arguments are typed by the constructor's parameters; FiltersCategoriesTest
         * loads this presenter's paging source.
         */
        fun popularPresenter() = PopularPresenter(
            Discover.koin(), Discover.koin(), Discover.koin(), Discover.koin(), Discover.koin(),
            MappingFactory.makePositionSavingDomainPresentationMapper(), Discover.eventsMapper(),
            MappingFactory.makeUserItemPresentationMapper(MappingFactory.makePositionItemPresentationMapper())
        )
    }
}
