/*
 * Drives the event-creation presenters through the app's Koin graph under Robolectric. Each test
 * builds one presenter, attaches a recording view and asserts on the view calls it records. A
 * fresh user signs in before every test, so drafts and saved positions start from that account.
 * Presenters restore their state asynchronously, so a test waits for a first view call before it
 * presses a button; otherwise the click would act on state not yet restored.
 */
package ua.lanredor.ui.main.eventcreation

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.entity.response.events.PositionItem
import ua.lanredor.shared.data.utils.enums.PositionType
import ua.lanredor.shared.entity.request.events.EventCreation
import ua.lanredor.shared.entity.request.events.PriceCreation
import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.shared.interactor.LocationInteractor
import ua.lanredor.ui.main.eventcreation.categories.CreateEventCategoriesPresenter
import ua.lanredor.ui.main.eventcreation.continueeventcreation.ContinueEventCreationPresenter
import ua.lanredor.ui.main.eventcreation.lastpositions.LastPositionsPresenter
import ua.lanredor.ui.main.eventcreation.location.CreateEventLocationPresenter
import ua.lanredor.ui.main.eventcreation.time.CreateEventTimePresenter

/** The wizard's own refusals, the draft dropped, the last positions and the intro, through the presenters. */
@RunWith(RobolectricTestRunner::class)
class EventCreationRulesTest {
    /**
     * Resolved from Koin on first use, which comes after signIn has run.
     */
    private val events by lazy { koin<EventsInteractor>() }

    @Before
    fun signIn() {
        signInNewUser()
    }

    @Test
    fun noPositionIsRefused() {
        val location = CreateEventLocationPresenter(events, koin(), toSaving, toCreation, MappingFactory.makePositionCreationPresentationMapper())
        val view = location.attachRecording()
        // The setFragmentResultListener call is taken as the sign that the presenter has finished
        // setting up.
        waitFor("location restored") { view.called("setFragmentResultListener") }
        location.nextBtnClicked()
        // With no position chosen, next must refuse with position_not_specified; last gives the
        // arguments of the latest showLocationError call.
        assertEquals(listOf(R.string.position_not_specified), view.last("showLocationError"))
    }

    @Test
    fun anEndBeforeTheStartIsRefused() {
        val time = CreateEventTimePresenter(events, toSaving, toCreation)
        val view = time.attachRecording()
        waitFor("time restored") { view.called("changeNextBtnAlpha") }
        // Start is one day ahead (86,400,000 ms), and the end is one hour (3,600,000 ms) before
        // it, so end < start.
        time.startTime = System.currentTimeMillis() + 86_400_000L
        time.endTime = time.startTime!! - 3_600_000L
        time.nextBtnClicked()
        assertEquals(listOf(R.string.start_time_bigger_than_end_time_error), view.last("showEndTimeError"))
        // The refusal must also keep the wizard from moving on to categories.
        assertFalse(view.called("openCategoriesChoosingFragment"))
    }

    @Test
    fun anEditOfTheServiceCommissionAloneIsKept() {
        // The original and the edited draft differ only in the commission, 5.0 against 7.5.
        val price = PriceCreation(priceId = "p1", priceAmount = 100.0, servicePaymentsEnabled = true, serviceCommissionAmount = 5.0)
        val edited = EventCreation(prices = listOf(price.copy(serviceCommissionAmount = 7.5)))
        edited.compareWithEventToChangeModel(EventCreation(prices = listOf(price)))
        // After the comparison, the edited price must still carry 7.5.
        assertEquals(listOf(7.5), edited.prices?.map { it.serviceCommissionAmount })
    }

    @Test
    fun noCategoryIsRefused() {
        val categories = CreateEventCategoriesPresenter(events, koin(),
            MappingFactory.makeCategoriesDomainPresentationMapper(MappingFactory.makeCategoryItemPresentationMapper()), toSaving, toCreation)
        val view = categories.attachRecording()
        // Categories must be loaded first, so the refusal comes from no choice rather than from an
        // empty list.
        waitFor("categories loaded") { view.called("setCategories") }
        categories.nextBtnClicked()
        assertEquals(listOf(R.string.categories_not_specified), view.last("showError"))
    }

    @Test
    fun startingAnewDropsTheDraft() {
        // collect runs the save flow to completion, so the draft exists before the dialog opens.
        runBlocking { events.saveEventCreationState(EventCreation(title = "Board games")).collect() }
        val dialog = ContinueEventCreationPresenter(events)
        val view = dialog.attachRecording()
        dialog.startFromScratchBtnClicked()
        // Passes only once navigation was asked for and the draft read back from the cache is
        // empty.
        waitFor("draft dropped") { view.called("openCreateEventFragment") && !storedDraft().isNotEmpty() }
    }

    @Test
    fun lastPositionsOfferThePlacesChosenBefore() {
        // The unique code "kyiv-ua" is what the picked row must hand back below.
        val place = Position("p1", 50.4504, 30.5245, "Khreshchatyk St, 1", "Kyiv", "Ukraine", "en", "kyiv-ua", PositionType.POSITION)
        // Saved locally, so the presenter has exactly one previous place to offer.
        runBlocking { koin<LocationInteractor>().saveChosenEventPositionLocally(place).collect() }
        val presenter = with(MappingFactory) {
            LastPositionsPresenter(false, koin(), LatLng(0.0, 0.0), makePositionsPresentationMapper(makePositionItemPresentationMapper()),
                makePositionPresentationMapper(), makeEventUpdatingPositionSavingPresentationMapper())
        }
        val view = presenter.attachRecording()
        waitFor("last positions") { view.called("setPositions") }
        @Suppress("UNCHECKED_CAST")
        val rows = view.last("setPositions")!![0] as List<PositionItem>
        // The expected rows are a title row, the saved place, then the pick-on-map row.
        assertEquals(listOf(PositionType.TITLE, PositionType.POSITION, PositionType.PICK_ON_MAP), rows.map { it.positionType })
        // rows[1] is the saved place; picking it must return a SavingPosition with the same unique
        // code through setChosenLocationResult.
        presenter.previousPositionPicked(rows[1])
        assertEquals("kyiv-ua", (view.last("setChosenLocationResult")!![0] as SavingPosition).positionUniqueCode)
    }
}
