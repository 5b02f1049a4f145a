/*
 * Tests an attendee's path at presenter level: DetailedPresenter, AttendeesPresenter and
 * ComplaintPresenter are built directly and attached to recording views. A presenter only asks its
 * view to launch a worker; the test launches that worker itself with the same arguments, then
 * reads the outcome from WorkManager states and from the broadcast the interest worker sends.
 * Feeding that broadcast's message back to the presenter shows how the screen settles its
 * attending count after a failure.
 */
package ua.lanredor.ui.main.detailed

import androidx.paging.PagingSource
import androidx.work.WorkInfo.State.FAILED
import androidx.work.WorkInfo.State.SUCCEEDED
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.lanredor.AppTestSupport.freshWorkManager
import ua.lanredor.R
import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.ui.main.attendees.AttendeeImageUtils
import ua.lanredor.ui.main.attendees.AttendeesPresenter
import ua.lanredor.ui.main.complaint.ComplaintPresenter
import ua.lanredor.ui.main.detailed.DetailTestSupport.createEvent
import ua.lanredor.ui.main.detailed.DetailTestSupport.detailedPresenter
import ua.lanredor.ui.main.detailed.DetailTestSupport.finishedWork
import ua.lanredor.ui.main.detailed.DetailTestSupport.newAccount
import ua.lanredor.ui.main.eventcreation.attachRecording
import ua.lanredor.ui.main.eventcreation.koin
import ua.lanredor.ui.main.eventcreation.waitFor
import ua.lanredor.MappingFactory
import ua.lanredor.utils.enums.ReportType
import ua.lanredor.worker.ComplaintWorker
import ua.lanredor.worker.InterestChangeWorker

/** An attendee's side of an event of the stub server: its detail, interest, attendees, a complaint. */
@RunWith(RobolectricTestRunner::class)
class DetailedEventTest {

    /**
     * WorkManager is replaced before each test, so finishedWork only counts work this test
     * started.
     */
    @Before
    fun setUp() = freshWorkManager()
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun eventOpensAndInterestIsMarkedAndUnmarked() {
        val organizer = newAccount()
        val eventId = createEvent(organizer, "Jazz night")
        // The attendee signs in in the app, so the presenter acts as this account and not as the
        // organiser.
        val attendee = newAccount().apply { signInApp() }

        val presenter = detailedPresenter(eventId)
        val view = presenter.attachRecording()
        // The description is set only once the details have loaded, so the test waits for it
        // before reading the others.
        waitFor("event details") { view.called("setUpEventDescriptionWithMoreBtn") }
        assertEquals(listOf("Jazz night"), view.last("showEventTitle"))
        assertEquals(listOf("Evening of music"), view.last("setUpEventDescriptionWithMoreBtn"))
        // The address shown is the street address and the city joined by ", ".
        assertEquals(listOf("Khreshchatyk 1, Kyiv"), view.last("showEventLocationAddress"))
        // Someone other than the organiser is offered a complaint, and a free event without a form
        // needs no registration.
        assertTrue(view.called("showComplaintMenuItem") && view.called("showRegistrationNotNeeded"))

        // The first click asks for the add worker and raises the shown count to 1 at once, before
        // any worker has run.
        presenter.interestBtnClick()
        assertEquals(listOf(eventId), view.last("launchInterestAddWorker"))
        assertEquals(listOf(1), view.last("showAttendingCount"))
        // The test starts the add worker itself, with the id the presenter passed on.
        InterestChangeWorker.launchEventInterestAddWorker(context, eventId)
        assertEquals(listOf(SUCCEEDED), finishedWork(InterestChangeWorker.INTERESTS_WORKER, 1))

        // What the attendees screen lists: the attendee who just joined.
        val attendees = AttendeesPresenter(koin(), eventId, AttendeeImageUtils.createUsersMapper(MappingFactory))
        val page = runBlocking {
            // The paging source is loaded directly with a refresh from no key and a load size of
            // 10; a Page result is expected, and the cast fails on any other result.
            attendees.UsersPagingSource().load(PagingSource.LoadParams.Refresh(null, 10, false))
        } as PagingSource.LoadResult.Page<Int, UserItem>
        assertEquals(listOf(attendee.name), page.data.map { it.userName })

        // The second click asks for the remove worker. Two removals are launched, so the tag ends
        // with three works: the add, one successful removal, and one that fails because the
        // interest is already gone. Sorting follows WorkInfo.State's order, which puts SUCCEEDED
        // before FAILED.
        presenter.interestBtnClick()
        assertEquals(listOf(eventId), view.last("launchInterestRemoveWorker"))
        InterestChangeWorker.launchEventInterestRemoveWorker(context, eventId)
        InterestChangeWorker.launchEventInterestRemoveWorker(context, eventId)
        assertEquals(listOf(SUCCEEDED, SUCCEEDED, FAILED), finishedWork(InterestChangeWorker.INTERESTS_WORKER, 3).sorted())
        // The failed removal is told back to the screen, which leaves a change already made alone.
        val broadcast = shadowOf(context).broadcastIntents.last { it.action == InterestChangeWorker.INTEREST_BROADCAST }
        assertEquals("User already not interested in this event", broadcast.getStringExtra("ERROR_MESSAGE"))
        // For this "already not interested" message the count stays at 0, the value the presenter
        // has already shown.
        presenter.interestWorkerInfoObserved(eventId, broadcast.getStringExtra("ERROR_MESSAGE")!!)
        assertEquals(listOf(0), view.last("showAttendingCount"))
        // Any other failure takes the shown change back.
        presenter.interestWorkerInfoObserved(eventId, "Event not found")
        assertEquals(listOf(1), view.last("showAttendingCount"))
        assertEquals(listOf(R.string.something_went_wrong), view.last("showError"))
    }

    @Test
    fun complaintIsSentAndAnEmptyCauseIsRefused() {
        val eventId = createEvent(newAccount(), "Loud party")
        newAccount().signInApp()
        val presenter = ComplaintPresenter(ReportType.EVENT_REPORT, eventId)
        val view = presenter.attachRecording()
        // Sending asks the view to launch the complaint worker with the event id and cause, and
        // closes the screen.
        presenter.sendComplain("Spam")
        assertEquals(listOf(eventId, "Spam"), view.last("launchEventComplaintWorker"))
        assertTrue(view.called("navigateUp"))

        // Of the two complaints, the one with "Spam" succeeds and the one with an empty cause
        // fails.
        ComplaintWorker.launchEventComplaintWorker(context, eventId, "Spam")
        ComplaintWorker.launchEventComplaintWorker(context, eventId, "")
        assertEquals(listOf(SUCCEEDED, FAILED), finishedWork("COMPLAINT_WORKER", 2).sorted())
    }
}
