/*
 * Drives the running app under Robolectric from launch to one event's detail screen and checks
 * where that screen leads: the similar, organiser, attendee and schedule lists, the calendar, map
 * and ticket intents handed to other apps, the share sheets for the event and its organiser's
 * profile, the organiser's statistics with review marks, and the organiser's message and change
 * screens. Each test first sets up accounts and events on the server through DetailTestSupport,
 * then reaches the detail through openFromHome, so the event has to show up in the home list for
 * this test's city. The helpers below read results back: started() for launched intents, top() for
 * the newest sheet, counted() for server counters and clipboard() for copied text.
 */
package ua.lanredor.ui.main.detailed

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.lanredor.AppTestSupport.at
import ua.lanredor.AppTestSupport.call
import ua.lanredor.AppTestSupport.click
import ua.lanredor.AppTestSupport.startApp
import ua.lanredor.AppTestSupport.waitUntil
import ua.lanredor.R
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.ReviewAlreadyMarkedAsNotHelpfulError
import ua.lanredor.shared.exception.ReviewAlreadyNotMarkedAsHelpfulError
import ua.lanredor.shared.exception.ReviewAlreadyNotMarkedAsNotHelpfulError
import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.shared.interactor.CitiesInteractor
import ua.lanredor.shared.interactor.ReviewInteractor
import ua.lanredor.ui.main.MainActivity
import ua.lanredor.ui.main.attendees.RecyclerAttendeesAdapter
import ua.lanredor.ui.main.detailed.DetailTestSupport.Account
import ua.lanredor.ui.main.detailed.DetailTestSupport.createEvent
import ua.lanredor.ui.main.detailed.DetailTestSupport.createForm
import ua.lanredor.ui.main.detailed.DetailTestSupport.newAccount
import ua.lanredor.ui.main.detailed.interactions.reviews.ReviewAdapter
import ua.lanredor.ui.main.eventcreation.koin
import ua.lanredor.ui.main.eventcreation.price.free.CreateEventFreeFragment
import ua.lanredor.ui.main.popular.RecyclerPopularAdapter
import ua.lanredor.utils.extensions.eventsShareLink
import ua.lanredor.utils.extensions.usersShareLink

/** What the event detail offers beside joining, from the app's start: its lists, links, sheets and tools. */
@RunWith(RobolectricTestRunner::class)
class DetailActionsTest {
    /** This test's own city, so the home list holds its events. */
    private val city = "city" + System.nanoTime() % 1_000_000_000

    /** [viewer] signed in with this test's city, from the app's start through the home list to [eventId]'s detail. */
    private fun openFromHome(viewer: Account, eventId: String): Pair<MainActivity, NavHostFragment> {
        // Sign-in and the city choice go through the app's own interactors before startApp, so the
        // first screen waited for below is already the home list of this city.
        viewer.signInApp()
        // The chosen position carries the test's city string as its unique code, the same value
        // createEvent writes into each event's positionUniqueCode; that shared code is what puts
        // this test's events, and no others, into the home list.
        koin<CitiesInteractor>().cityChosen(Position(city).copy(positionUniqueCode = city))
        // Both permissions are granted on the shadow application before launch, so the app's
        // permission checks already find them granted when its screens start.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        // startApp returns the activity and its nav host; every later navigation check goes
        // through host.at.
        val (activity, host) = startApp()
        waitUntil { host.at(R.id.popularFragment) }
        val list = activity.requireViewById<RecyclerView>(R.id.popular_recycler_view)
        waitUntil { list.adapter != null }
        // The home list's adapter is a ConcatAdapter whose first child is the
        // RecyclerPopularAdapter; if another adapter were put in front of it, this cast would
        // throw ClassCastException.
        val shown = (list.adapter as ConcatAdapter).adapters.first() as RecyclerPopularAdapter
        // Paging fills the snapshot asynchronously, so the event id has to be present before its
        // index is taken; indexOfFirst would otherwise return -1.
        waitUntil { shown.snapshot().items.any { it.eventId == eventId } }
        val position = shown.snapshot().items.indexOfFirst { it.eventId == eventId }
        // RecyclerView only makes view holders for laid-out positions, and
        // findViewHolderForAdapterPosition returns null for anything off screen, so the list is
        // scrolled first and the holder waited for before the click.
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Reaching detailedFragment alone is not enough: the ticket info text is filled in only
        // once the details have loaded, so a non-empty value marks the screen as ready for the
        // reads the tests make.
        waitUntil { host.at(R.id.detailedFragment) && activity.findViewById<TextView>(R.id.detailed_ticket_info)?.text?.isNotEmpty() == true }
        return activity to host
    }

    private fun MainActivity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    /** The sheet or screen on top of the nav host, once its view is made. */
    private fun NavHostFragment.top(): View {
        // A sheet's fragment is added to the nav host's child fragment manager before its view
        // exists; waiting for the view keeps requireView on the next line from throwing
        // IllegalStateException.
        waitUntil { childFragmentManager.fragments.lastOrNull()?.view != null }
        return childFragmentManager.fragments.last().requireView()
    }

    /** The intent the app started last; a chooser's own intent is taken out of it. */
    private fun MainActivity.started(): Intent = shadowOf(this).nextStartedActivity.let {
        if (it.action == Intent.ACTION_CHOOSER) it.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!! else it
    }

    /**
     * Reads one counter, such as "tickets" or "shares", from the event's interactions as the
     * organiser's token sees them; getLong throws JSONException when the key is absent.
     */
    private fun counted(organizer: Account, eventId: String, what: String) =
        JSONObject(call("GET", "events/interactions?eventId=$eventId", organizer.token)).getLong(what)

    /**
     * When nothing was copied, primaryClip is null and the null-safe chain ends in
     * null.toString(), so the result is the text "null" and an assertion against it fails with
     * that value.
     */
    private fun clipboard() = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip?.getItemAt(0)?.text.toString()

    @Test
    fun similarOrganizerAttendeesAndScheduleListsOpen() {
        val organizer = newAccount()
        val other = newAccount()
        // Jazz and Blues belong to the organiser and Rock to another account, all three in the
        // default music category; Chess club is in education. With Jazz open, the similar list is
        // expected to hold Blues (3 days ahead) then Rock (4 days ahead), and the organiser's list
        // only Blues.
        val jazz = createEvent(organizer, "Jazz night", city = city)
        val blues = createEvent(organizer, "Blues night", city = city, days = 3)
        val rock = createEvent(other, "Rock night", city = city, days = 4)
        createEvent(other, "Chess club", city = city, category = "education")
        val attendee = newAccount()
        // The attendee joins through the API, so the attendees screen should list exactly that one
        // name.
        call("PUT", "events/interests/add?eventId=$jazz", attendee.token)
        // The single schedule item starts at the event's own start time and ends 1,800,000 ms,
        // half an hour, later.
        val start = JSONObject(call("GET", "events/details?eventId=$jazz", organizer.token)).getLong("startTime")
        call("PUT", "events/schedule?eventId=$jazz", organizer.token, json = """[{"title":"Opening","description":"Welcome",
            "startTime":$start,"endTime":${start + 1_800_000L}}]""")
        // The viewer is a fresh account, neither the organiser nor the attendee.
        val (activity, host) = openFromHome(newAccount(), jazz)

        val similar = activity.requireViewById<RecyclerView>(R.id.detailed_similar_recycler_view)
        // Waiting for exactly two items means both similar events have loaded before the snapshot
        // is compared.
        waitUntil { similar.adapter?.itemCount == 2 }
        assertEquals(listOf(blues, rock), (similar.adapter as RecyclerPopularAdapter).snapshot().items.map { it.eventId })
        val organizers = activity.requireViewById<RecyclerView>(R.id.detailed_organizer_events_preview_recycler_view)
        // The organiser list is only waited on until it is non-empty; the assertion that follows
        // then requires it to hold Blues alone.
        waitUntil { (organizers.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf(blues), (organizers.adapter as RecyclerOrganizerEventsPreviewAdapter).snapshot().items.map { it.eventId })

        activity.click(R.id.detailed_attending_count)
        waitUntil { host.at(R.id.attendeesFragment) }
        val attendees = activity.requireViewById<RecyclerView>(R.id.attendees_recycler_view)
        waitUntil { attendees.findViewHolderForAdapterPosition(0) != null }
        // Like the home list, the attendees list wraps its RecyclerAttendeesAdapter as the first
        // child of a ConcatAdapter.
        assertEquals(listOf(attendee.name), ((attendees.adapter as ConcatAdapter).adapters.first() as RecyclerAttendeesAdapter)
            .snapshot().items.map { it.userName })
        activity.onBackPressedDispatcher.onBackPressed()

        waitUntil { host.at(R.id.detailedFragment) }
        // The detail embeds the schedule inside its detailed_schedule_fragment container; looking
        // the recycler up inside that container keeps it apart from the full schedule screen's
        // recycler, which uses the same id.
        val embedded = activity.requireViewById<View>(R.id.detailed_schedule_fragment).requireViewById<RecyclerView>(R.id.schedule_recycler_view)
        waitUntil { embedded.adapter?.itemCount == 1 }
        activity.click(R.id.detailed_schedule_title)
        // On the full schedule screen, schedule_title holds the event's title, not the item's
        // "Opening".
        waitUntil { host.at(R.id.scheduleFragment) && activity.requireViewById<RecyclerView>(R.id.schedule_recycler_view).adapter!!.itemCount > 0 }
        assertEquals("Jazz night", activity.text(R.id.schedule_title))
        activity.onBackPressedDispatcher.onBackPressed()

        // Position 1 of the similar list is Rock night, by the order asserted above; clicking it
        // swaps the detail over to that event.
        waitUntil { host.at(R.id.detailedFragment) && similar.findViewHolderForAdapterPosition(1) != null }
        similar.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { activity.text(R.id.detailed_event_title) == "Rock night" }
    }

    @Test
    fun calendarMapAndTicketLinkAreHandedToOtherApps() {
        val organizer = newAccount()
        // A price with an amount and a ticket link makes the ticket button read as a purchase,
        // which the first assertion checks.
        val jazz = createEvent(organizer, "Jazz night", city = city,
            price = """{"priceAmount":250,"priceCurrency":"UAH","ticketLink":"https://tickets.example.com/jazz"}""")
        // The fresh viewer is not the organiser.
        val (activity, _) = openFromHome(newAccount(), jazz)
        assertEquals(activity.getString(R.string.buy), activity.text(R.id.detailed_ticket_btn))

        // The calendar intent is an insert whose title and location come from the event's title
        // and address, and whose description is the event description, a blank line, then the
        // event's share link.
        activity.click(R.id.detailed_add_to_calendar_btn)
        val calendar = activity.started()
        assertEquals(Intent.ACTION_INSERT, calendar.action)
        assertEquals("Jazz night" to "Khreshchatyk 1", calendar.getStringExtra(CalendarContract.Events.TITLE) to
            calendar.getStringExtra(CalendarContract.Events.EVENT_LOCATION))
        assertEquals("Evening of music\n\n" + jazz.eventsShareLink, calendar.getStringExtra(CalendarContract.Events.DESCRIPTION))

        // The route intent's URI puts the coordinates in daddr with six decimals and the title in
        // parentheses, so the event's 50.45, 30.52 become "50.450000,30.520000 (Jazz night)"; the
        // intent is also bound to one fixed package.
        activity.click(R.id.detailed_route_btn)
        val map = activity.started()
        assertEquals("http://maps.google.com/maps?daddr=50.450000,30.520000 (Jazz night)" to "com.google.android.apps.maps",
            map.dataString to map.`package`)

        // The ticket button opens the ticket link with ACTION_VIEW and is recorded on the server
        // as one ticket interaction.
        activity.click(R.id.detailed_ticket_btn)
        val ticket = activity.started()
        assertEquals(Intent.ACTION_VIEW to "https://tickets.example.com/jazz", ticket.action to ticket.dataString)
        // The counter is polled rather than read once, so the check does not hinge on when the
        // recorded interaction reaches the server.
        waitUntil { counted(organizer, jazz, "tickets") == 1L }
    }

    @Test
    fun eventAndItsOrganizersProfileAreShared() {
        val organizer = newAccount()
        val jazz = createEvent(organizer, "Jazz night", city = city)
        val (activity, host) = openFromHome(newAccount(), jazz)

        activity.click(R.id.detailed_share_btn)
        waitUntil { host.at(R.id.eventShareBottomSheetDialogFragment) }
        var sheet = host.top()
        assertEquals("Jazz night", sheet.requireViewById<TextView>(R.id.event_title).text.toString())
        // An event without registration hides the option to copy a registration link.
        assertEquals(View.GONE, sheet.requireViewById<View>(R.id.share_copy_registration_link_text).visibility)
        // Each option's click starts an intent; the order of the started() calls has to match the
        // order of these clicks.
        sheet.requireViewById<View>(R.id.share_more_text).performClick()
        assertEquals(jazz.eventsShareLink, activity.started().getStringExtra(Intent.EXTRA_TEXT))
        sheet.requireViewById<View>(R.id.share_telegram_text).performClick()
        // The messenger option opens a share URL with the event link appended after url=.
        assertEquals("https://telegram.me/share/url?url=" + jazz.eventsShareLink, activity.started().dataString)
        sheet.requireViewById<View>(R.id.share_inst_text).performClick()
        // The story share is started for a result, so it sits in a separate Robolectric queue;
        // generateSequence drains that queue until nextStartedActivityForResult yields null, and
        // the first intent with the story action is kept in story.
        var story: Intent? = null
        waitUntil { generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }
            .firstOrNull { it.action == "com.instagram.share.ADD_TO_STORY" }?.also { story = it } != null }
        assertEquals(jazz.eventsShareLink to "image/*", story!!.getStringExtra("content_url") to story!!.type)
        // The sheet shows a progress bar while preparing the story share; the copy option is only
        // clicked after it is gone.
        waitUntil { sheet.requireViewById<View>(R.id.share_progress_bar).visibility == View.GONE }
        // Copying the link closes the sheet, so the nav host falls back to the detail, and the
        // clipboard holds the event link.
        sheet.requireViewById<View>(R.id.share_copy_link_text).performClick()
        waitUntil { host.at(R.id.detailedFragment) }
        assertEquals(jazz.eventsShareLink, clipboard())
        // The poll ends once the organiser's share counter reads 1.
        waitUntil { counted(organizer, jazz, "shares") == 1L }

        // Tapping the organiser's name opens their profile, identified here by the action bar
        // title matching the organiser's name.
        activity.click(R.id.detailed_organizer_name)
        waitUntil { host.at(R.id.profileFragment) && activity.supportActionBar?.title == organizer.name }
        // The profile's share is a menu item, clicked through the activity shadow rather than
        // through a view.
        shadowOf(activity).clickMenuItem(R.id.share)
        waitUntil { host.at(R.id.profileShareBottomSheetDialogFragment) }
        sheet = host.top()
        sheet.requireViewById<View>(R.id.share_more_text).performClick()
        // The profile link is built from the organiser's id through usersShareLink, in the same
        // way the event link comes from the event id through eventsShareLink.
        assertEquals(organizer.id.usersShareLink, activity.started().getStringExtra(Intent.EXTRA_TEXT))
        sheet.requireViewById<View>(R.id.share_copy_link_text).performClick()
        waitUntil { host.at(R.id.profileFragment) }
        assertEquals(organizer.id.usersShareLink, clipboard())
    }

    @Test
    fun organizersStatisticsOpenTheTicketingInfoAndTheReviews() {
        val organizer = newAccount()
        val jazz = createEvent(organizer, "Jazz night", city = city)
        val attendee = newAccount()
        call("PUT", "events/interests/add?eventId=$jazz", attendee.token)
        // The attendee, who joined first, leaves one review with rating 4 and the notice "Great".
        call("PUT", "events/review/update", attendee.token, json = """{"eventId":"$jazz","rating":4,"notice":"Great"}""")
        // Opening the event as its organiser is what makes the statistics menu item available.
        val (activity, host) = openFromHome(organizer, jazz)

        shadowOf(activity).clickMenuItem(R.id.event_statistics)
        // The reviews title is the read_event_reviews string formatted with the count as text,
        // here "1"; matching it shows the statistics have loaded.
        waitUntil { host.at(R.id.interactionsFragment) &&
            activity.text(R.id.interactions_reviews_title) == activity.getString(R.string.read_event_reviews, "1") }
        activity.click(R.id.blink_payments_info)
        waitUntil { host.at(R.id.infoDetailsBottomSheetDialogFragment) }
        val info = host.top()
        assertEquals(activity.getString(R.string.blink_tickets_sale), info.requireViewById<TextView>(R.id.title).text.toString())
        // Confirming closes the info sheet and returns to the statistics screen.
        info.requireViewById<View>(R.id.confirm_btn).performClick()
        waitUntil { host.at(R.id.interactionsFragment) }

        activity.click(R.id.interactions_reviews_title)
        waitUntil { host.at(R.id.reviewListerFragment) }
        val reviews = activity.requireViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { reviews.findViewHolderForAdapterPosition(0) != null }
        val review = reviews.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(attendee.name to "Great", review.requireViewById<TextView>(R.id.tv_user).text.toString() to
            review.requireViewById<TextView>(R.id.tv_notice).text.toString())

        // The lister offers no marks to the organiser (no buttons); what a reader's marks do, and a repeated one's failure.
        val listed = (reviews.adapter as ConcatAdapter).adapters.first() as ReviewAdapter
        // single() throws unless exactly one review is listed.
        val reviewId = listed.snapshot().items.single().reviewId
        // Runs one ReviewInteractor operation on this review as the signed-in organiser and
        // returns its first emission, either Right(true) or the Left failure.
        fun mark(change: ReviewInteractor.(String) -> Flow<Either<Failure, Boolean>>) =
            runBlocking { koin<ReviewInteractor>().change(reviewId).first() }
        // A helpful mark followed by a not-helpful mark both succeed; after the refresh the review
        // is not helpful, no longer helpful, and its helpful count is back to 0, so the second
        // mark replaced the first.
        assertEquals(Either.Right(true), mark(ReviewInteractor::addReviewAsHelpful))
        assertEquals(Either.Right(true), mark(ReviewInteractor::addReviewAsNotHelpful))
        listed.refresh() // what a pull on the list does
        waitUntil { listed.snapshot().items.singleOrNull()?.let { it.notHelpful && !it.helpful && it.helpfulCount == 0L } == true }
        // Repeating a mark, or removing one that isn't set, returns a specific Left error instead
        // of changing anything.
        assertEquals(Either.Left(ReviewAlreadyMarkedAsNotHelpfulError), mark(ReviewInteractor::addReviewAsNotHelpful))
        assertEquals(Either.Left(ReviewAlreadyNotMarkedAsHelpfulError), mark(ReviewInteractor::removeReviewAsHelpful))
        // The not-helpful mark is removed once successfully; a second removal then fails with
        // ReviewAlreadyNotMarkedAsNotHelpfulError.
        assertEquals(Either.Right(true), mark(ReviewInteractor::removeReviewAsNotHelpful))
        assertEquals(Either.Left(ReviewAlreadyNotMarkedAsNotHelpfulError), mark(ReviewInteractor::removeReviewAsNotHelpful))
    }

    @Test
    fun organizersMessageOpensItsHowToPageAndTheChangeScreenItsHowToSheet() {
        val organizer = newAccount()
        // The form is created before the event, so the registration event's ticket link refers to
        // it.
        createForm(organizer)
        val workshop = createEvent(organizer, "Workshop", registration = true, city = city)
        val (activity, host) = openFromHome(organizer, workshop)

        activity.click(R.id.detailed_change_event_btn)
        waitUntil { host.at(R.id.editEventBottomSheetDialogFragment) }
        // The change menu is a sheet, so its buttons are found in the newest fragment's view
        // rather than in the activity.
        host.top().requireViewById<View>(R.id.message_btn).performClick()
        waitUntil { host.at(R.id.messageFragment) }
        activity.click(R.id.how_title)
        waitUntil { host.at(R.id.webView) }
        val page = activity.requireViewById<WebView>(R.id.web_view)
        // The shadow web view records the last URL it loaded, which is the how-to page for
        // messaging.
        assertEquals("https://app-site.example/faq/messaging", shadowOf(page).lastLoadedUrl)

        // Two back presses leave the web page and then the message screen.
        repeat(2) { activity.onBackPressedDispatcher.onBackPressed(); waitUntil { true } }
        waitUntil { host.at(R.id.detailedFragment) }
        activity.click(R.id.detailed_change_event_btn)
        waitUntil { host.at(R.id.editEventBottomSheetDialogFragment) }
        host.top().requireViewById<View>(R.id.edit_event_btn).performClick()
        waitUntil { host.at(R.id.changeEventFragment) }
        // The change screen is the newest fragment in the nav host; its pricing pages are its own
        // child fragments, and the free page is found among them by type.
        val change = host.childFragmentManager.fragments.last()
        var free: View? = null
        // The free page's view is captured through also while polling, because it exists only
        // after the page has been created.
        waitUntil { change.childFragmentManager.fragments.firstOrNull { it is CreateEventFreeFragment }?.view?.also { free = it } != null }
        free!!.requireViewById<View>(R.id.registration_form_how_title).performClick()
        waitUntil { host.at(R.id.howToBottomSheetDialogFragment) }
        // The how-to sheet's title is the how_it_works string.
        assertEquals(activity.getString(R.string.how_it_works), host.top().requireViewById<TextView>(R.id.title).text.toString())
    }
}
