/*
 * Runs the search screens against the server, each presenter with a view that records its calls.
 * An organizer creates a tagged event. The top search presenter must pass a submitted keyword on,
 * and the events presenter must find the event and count it, then show the start-typing state with
 * a count of 0 for an empty text. The users presenter must find the organizer by name. Each check
 * waits for the refresh call before it reads the first page of the presenter's paging source.
 */
package ua.lanredor.ui.main.search

import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.lanredor.MappingFactory
import ua.lanredor.ui.main.Discover
import ua.lanredor.ui.main.attendees.AttendeeImageUtils
import ua.lanredor.ui.main.search.events.EventsSearchPresenter
import ua.lanredor.ui.main.search.events.EventsSearchView
import ua.lanredor.ui.main.search.users.UsersSearchPresenter
import ua.lanredor.ui.main.search.users.UsersSearchView

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Test
    fun searchFindsAnEventAndAUserAndAnEmptyKeywordAsksForTyping() {
        val (organizer, _, organizerName) = Discover.organizer()
        // Six random characters make the title unlikely to match any other event on the server.
        val tag = UUID.randomUUID().toString().take(6)
        Discover.event(organizer, "Quasar night $tag", "kyiv-ua", 50.45, 30.52, "music")
        Discover.signInApp()
        // A CopyOnWriteArrayList can be read by until while calls are still being added to it.
        val searchCalls : MutableList<Pair<String, List<Any?>>> = CopyOnWriteArrayList()
        SearchPresenter().apply { attachView(Discover.view<SearchView>(searchCalls)) }.searchQuerySubmitted("quasar")
        assertEquals(listOf<Any?>("quasar"), searchCalls.last { it.first == "onKeywordChanged" }.second)

        val calls : MutableList<Pair<String, List<Any?>>> = CopyOnWriteArrayList()
        val events = EventsSearchPresenter(Discover.koin(), Discover.eventsMapper())
            .apply { attachView(Discover.view<EventsSearchView>(calls)) }
        // The typed text is lower case while the title is not, so the search must match regardless
        // of case.
        events.searchTextEdited("quasar night $tag")
        Discover.until { calls.any { it.first == "refreshEventsSearch" } }
        val found = Discover.firstPage(events.EventsPagingSource())
        assertTrue(found.toString(), found.any { it.title == "Quasar night $tag" })
        // With the tagged full title, exactly one event matches.
        assertEquals(listOf<Any?>(1), calls.last { it.first == "updateEventsTitleCount" }.second)

        events.searchTextEdited("")
        // The empty text triggers a second refresh, so the count of refresh calls reaches 2.
        Discover.until { calls.count { it.first == "refreshEventsSearch" } == 2 }
        assertTrue(Discover.firstPage(events.EventsPagingSource()).isEmpty())
        // Of the calls whose names end in StartTypingState, the last must be the one that shows
        // that state.
        assertEquals("showStartTypingState", calls.last { it.first.endsWith("StartTypingState") }.first)
        assertEquals(listOf<Any?>(0), calls.last { it.first == "updateEventsTitleCount" }.second)

        val userCalls : MutableList<Pair<String, List<Any?>>> = CopyOnWriteArrayList()
        val users = UsersSearchPresenter(Discover.koin(), AttendeeImageUtils.createUsersMapper(MappingFactory))
            .apply { attachView(Discover.view<UsersSearchView>(userCalls)) }
        // The name comes from the same triple that created the organizer, so the user list must
        // contain it.
        users.searchTextEdited(organizerName)
        Discover.until { userCalls.any { it.first == "refreshUsersSearch" } }
        assertTrue(Discover.firstPage(users.UsersPagingSource()).any { it.userName == organizerName })
    }
}
