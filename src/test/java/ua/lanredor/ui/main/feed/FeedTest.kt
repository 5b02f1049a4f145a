/*
 * Checks the interests and following feeds against the stub server. An organizer posts two events;
 * the app user marks one as interesting and follows the organizer. Each feed presenter's paging
 * source is then loaded once. The interests feed must show a date row and then the liked event,
 * and the following feed must include both events among its event rows.
 */
package ua.lanredor.ui.main.feed

import java.util.UUID
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.ui.main.Discover
import ua.lanredor.ui.main.feed.following.FollowingPresenter
import ua.lanredor.ui.main.feed.following.FollowingView
import ua.lanredor.ui.main.feed.interests.InterestsPresenter
import ua.lanredor.ui.main.feed.interests.InterestsView
import ua.lanredor.utils.enums.EventType

@RunWith(RobolectricTestRunner::class)
class FeedTest {

    @Test
    fun feedListsInterestingAndFollowedEventsUnderDates() {
        // The organizer's id is kept for the follow call below.
        val (organizer, organizerId, _) = Discover.organizer()
        // The six-character tag keeps these titles distinct from events left by other tests.
        val tag = UUID.randomUUID().toString().take(6)
        val liked = Discover.event(organizer, "Liked $tag", "kyiv-ua", 50.45, 30.52, "party", days = 3)
        val other = Discover.event(organizer, "Other $tag", "kyiv-ua", 50.45, 30.52, "party", days = 4)
        Discover.signInApp()
        Discover.await { Discover.koin<EventsInteractor>().addEventInterest(liked).first() }
        Discover.await { Discover.koin<UsersInteractor>().followUser(organizerId).first() }

        val interests = InterestsPresenter(Discover.koin(), Discover.eventsMapper())
            .apply { attachView(Discover.view<InterestsView>(mutableListOf())) }
        val interested = Discover.firstPage(interests.EventsPagingSource())
        // One date row heads the list, followed by the single liked event.
        assertEquals(listOf(EventType.DATE, EventType.EVENT), interested.map { it.eventType })
        assertEquals(liked, interested[1].eventId)

        val following = FollowingPresenter(Discover.koin(), Discover.eventsMapper())
            .apply { attachView(Discover.view<FollowingView>(mutableListOf())) }
        // Date rows are dropped; containsAll checks membership only, not order.
        val followed = Discover.firstPage(following.EventsPagingSource()).filter { it.eventType == EventType.EVENT }
        assertTrue(followed.map { it.eventId }.containsAll(listOf(liked, other)))
    }
}
