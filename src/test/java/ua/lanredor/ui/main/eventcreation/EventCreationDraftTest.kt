package ua.lanredor.ui.main.eventcreation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.lanredor.R
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.ui.main.eventcreation.canceleventcreation.CancelEventCreationPresenter
import ua.lanredor.ui.main.eventcreation.continueeventcreation.ContinueEventCreationPresenter
import ua.lanredor.ui.main.eventcreation.location.CreateEventLocationPresenter
import ua.lanredor.ui.main.eventcreation.start.CreateEventStartPresenter
import ua.lanredor.ui.main.eventcreation.title.CreateEventTitlePresenter

/** The draft kept in the SQLDelight cache between the wizard's steps: restored, kept or dropped. */
@RunWith(RobolectricTestRunner::class)
class EventCreationDraftTest {
    private val events by lazy { koin<EventsInteractor>() }

    @Before
    fun signIn() {
        signInNewUser()
    }

    private fun typeTitle(text: String) {
        val title = CreateEventTitlePresenter(events, koin(), koin(), toSaving, toCreation)
        val view = title.attachRecording()
        waitFor("title restored") { view.called("requestTitleCheck") }
        title.titleTextChanged(text)
        waitFor("draft saved") { storedDraft().title == text }
        title.detachView(view.view)
        title.onDestroy()
    }

    @Test
    fun leavingAndReturningRestoresTheDraft() {
        typeTitle("Board games")
        val title = CreateEventTitlePresenter(events, koin(), koin(), toSaving, toCreation)
        val view = title.attachRecording()
        waitFor("title restored") { view.called("showTitle") }
        assertEquals(listOf("Board games"), view.last("showTitle"))
    }

    @Test
    fun cancellingDropsTheDraft() {
        typeTitle("Board games")
        val cancel = CancelEventCreationPresenter(events)
        val view = cancel.attachRecording()
        cancel.confirmBtnClicked()
        waitFor("profile opened") { view.called("openProfile") }
        assertFalse(storedDraft().isNotEmpty())
    }

    @Test
    fun continueKeepsTheDraftAndStartingAnewDropsIt() {
        typeTitle("Board games")
        val dialog = ContinueEventCreationPresenter(events)
        val view = dialog.attachRecording()
        dialog.continueBtnClicked()
        assertTrue(view.called("openCreateEventFragment") && storedDraft().title == "Board games")
        dialog.startFromScratchBtnClicked()
        waitFor("draft dropped") { !storedDraft().isNotEmpty() }
    }

    @Test
    fun introIsShownOnceThenSkipped() {
        val first = CreateEventStartPresenter(koin()).attachRecording()
        assertFalse(first.called("openCreateEventTitleFragment"))
        val second = CreateEventStartPresenter(koin()).attachRecording()
        assertTrue(second.called("openCreateEventTitleFragment"))
    }

    @Test
    fun noPositionIsRefusedWithTheAppsMessage() {
        val location = CreateEventLocationPresenter(events, koin(), toSaving, toCreation,
            ua.lanredor.MappingFactory.makePositionCreationPresentationMapper())
        val view = location.attachRecording()
        waitFor("location restored") { view.called("setFragmentResultListener") }
        location.nextBtnClicked()
        assertEquals(listOf(R.string.position_not_specified), view.last("showLocationError"))
    }
}
