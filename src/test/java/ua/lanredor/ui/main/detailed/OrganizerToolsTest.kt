/*
 * Drives the organiser's side of an event end to end against the stub server by building each
 * screen's presenter, attaching a recording view and asserting on the calls that view records.
 * Each scenario signs an account into the app, creates an event and opens it through
 * openAsOrganizer. The event it returns feeds the change, schedule, cancel, message, menu, scanner
 * and statistics presenters in turn. Steps run in a fixed order because each one reads server
 * state left by the ones before it, and waitFor blocks until the asynchronous presenter work has
 * reached the view. A third test renders the scanner layout to pixels, and qrCode fakes the
 * barcodes the scanner receives.
 */
package ua.lanredor.ui.main.detailed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View.MeasureSpec
import androidx.paging.PagingSource
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import ua.lanredor.AppTestSupport
import ua.lanredor.AppTestSupport.call
import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.entity.request.events.SavingPrice
import ua.lanredor.entity.request.events.SavingSchedule
import ua.lanredor.entity.response.review.ReviewItem
import ua.lanredor.entity.response.schedule.ScheduleItem
import ua.lanredor.entity.response.users.UserPaymentStateItem
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.interactor.ReviewInteractor
import ua.lanredor.ui.main.detailed.DetailTestSupport.createEvent
import ua.lanredor.ui.main.detailed.DetailTestSupport.createForm
import ua.lanredor.ui.main.detailed.DetailTestSupport.detailedPresenter
import ua.lanredor.ui.main.detailed.DetailTestSupport.eventDto
import ua.lanredor.ui.main.detailed.DetailTestSupport.newAccount
import ua.lanredor.ui.main.detailed.DetailTestSupport.registerWithTicket
import ua.lanredor.ui.main.detailed.cancelevent.CancelEventPresenter
import ua.lanredor.ui.main.detailed.editevent.EditEventBottomSheetDialogPresenter
import ua.lanredor.ui.main.detailed.interactions.InteractionsPresenter
import ua.lanredor.ui.main.detailed.interactions.reviews.ReviewListerPresenter
import ua.lanredor.ui.main.detailed.message.MessagePresenter
import ua.lanredor.ui.main.detailed.report.ReportPreviewPresenter
import ua.lanredor.ui.main.detailed.scanner.ScannerPresenter
import ua.lanredor.ui.main.eventcreation.attachRecording
import ua.lanredor.ui.main.eventcreation.change.ChangeEventPresenter
import ua.lanredor.ui.main.eventcreation.koin
import ua.lanredor.ui.main.eventcreation.notify.SaveNotifyBottomSheetDialogPresenter.Companion.NotifyPickingState.SILENT
import ua.lanredor.ui.main.eventcreation.schedulechange.ScheduleChangePresenter
import ua.lanredor.ui.main.eventcreation.waitFor
import ua.lanredor.ui.main.schedule.SchedulePresenter

/** The organiser's tools on an event of the stub server, through the screens' presenters. */
@RunWith(RobolectricTestRunner::class)
class OrganizerToolsTest {

    /** The event as the organiser's detail screen hands it to the edit menu. */
    private fun openAsOrganizer(eventId: String): SavingEvent {
        // Loads the detail screen for the event and, once its description is shown, confirms that
        // the change and statistics entries appear only because the signed-in account owns the
        // event.
        val detail = detailedPresenter(eventId)
        val view = detail.attachRecording()
        waitFor("event details") { view.called("setUpEventDescriptionWithMoreBtn") }
        assertTrue(view.called("showChangeEventBtn") && view.called("showEventStatisticsMenuItem"))
        // Clicking edit makes the detail view record openEditEventFragment, and its second
        // argument is the SavingEvent the other presenters start from; the !! fails the test if
        // that call never happened.
        detail.editEventBtnClicked()
        return view.last("openEditEventFragment")!![1] as SavingEvent
    }

    @Test
    fun eventIsChangedItsScheduleEditedAndItIsCancelled() {
        // The organiser is signed into the app before the event is created, so the detail screen
        // is opened by its owner.
        val organizer = newAccount().apply { signInApp() }
        val eventId = createEvent(organizer, "Jazz night")
        val event = openAsOrganizer(eventId)

        val change = with(MappingFactory) {
            // Each koin() resolves a dependency by the parameter type it fills, and the
            // MappingFactory builders supply the presentation mappers.
            ChangeEventPresenter(RuntimeEnvironment.getApplication(), false, koin(), koin(), koin(), koin(), koin(), koin(), event,
                makeCategoriesDomainPresentationMapper(makeCategoryItemPresentationMapper()), makeEventUpdatingPresentationMapper(),
                makeEventCreationPresentationMapper(makePositionCreationPresentationMapper(),
                    makePricesCreationPresentationMapper(makePriceCreationPresentationMapper())), eventDto)
        }
        val changeView = change.attachRecording()
        // Saving is only attempted after bindPublicState shows that the event has been bound to
        // the form.
        waitFor("event bound") { changeView.called("bindPublicState") }
        // What the free page of the pricing pager hands on for an event without a ticket link.
        change.saveClicked("Jazz night II", "Evening of music", listOf(SavingPrice(free = true)))
        // Saving does not write at once: it asks for the notify picker for this event with the
        // flag false, and the save itself happens in saveNotifyEvent.
        assertEquals(listOf(eventId, false), changeView.last("openSaveNotifyFragment"))
        change.saveNotifyEvent(eventId, SILENT)
        waitFor("event saved") { changeView.called("navigateUp") }
        // setEventChangeResult carries the event id back to the caller after navigateUp.
        assertEquals(listOf(eventId), changeView.last("setEventChangeResult"))

        val scheduleChange = with(MappingFactory) {
            ScheduleChangePresenter(koin(), eventId, "Jazz night II", makeScheduleDateItemPresentationMapper(),
                makeScheduleSavingPresentationMapper(), makeScheduleItemPresentationMapper(),
                makeScheduleDatePresentationMapper(), makeSchedulePresentationMapper())
        }
        val scheduleChangeView = scheduleChange.attachRecording()
        waitFor("schedule loaded") { scheduleChangeView.called("showSaveText") }
        // The sessions start one hour (3,600,000 ms) after the event and last 30 minutes
        // (1,800,000 ms); the !! fails if the event has no start time.
        val start = event.startTime!! + 3_600_000L
        scheduleChange.checkNewScheduleItem(eventId, SavingSchedule(description = "Welcome", title = "Opening",
            startTime = start, endTime = start + 1_800_000L, timeZone = "Europe/Kyiv", serverTimeZone = "Europe/Kyiv"))
        // A parallel session: the same start, another title.
        scheduleChange.checkNewScheduleItem(eventId, SavingSchedule(description = "Hall B", title = "Parallel session",
            startTime = start, endTime = start + 1_800_000L, timeZone = "Europe/Kyiv", serverTimeZone = "Europe/Kyiv"))
        // The two checked items are only sent to the server once the silent notify choice is made.
        scheduleChange.saveNotifyEvent(eventId, SILENT)
        waitFor("schedule saved") { scheduleChangeView.called("navigateUp") }

        val schedule = with(MappingFactory) {
            SchedulePresenter(eventId, "Jazz night II", koin(),
                makeScheduleDatesPresentationMapper(makeScheduleDateItemPresentationMapper()),
                makeSchedulesDomainPresentationMapper(makeScheduleItemPresentationMapper()))
        }
        val scheduleView = schedule.attachRecording()
        waitFor("schedule listed") { scheduleView.called("setSchedules") }
        // The recorded argument is held as Any, so casting it to a list of ScheduleItem is
        // unchecked.
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("Opening", "Parallel session"), (scheduleView.last("setSchedules")!![0] as List<ScheduleItem>).map { it.title }.sorted())

        val cancel = CancelEventPresenter(koin(), eventId)
        val cancelView = cancel.attachRecording()
        cancel.cancelEvent()
        waitFor("event cancelled") { cancelView.called("dismiss") }
        // A new detail presenter reloads the event from the server, so the cancelled label and the
        // changed title come from stored state rather than the earlier screens.
        val detailView = detailedPresenter(eventId).attachRecording()
        waitFor("cancelled event") { detailView.called("displayCancelledLabel") }
        assertEquals(listOf("Jazz night II"), detailView.last("showEventTitle"))
        // The schedule entry is still offered after cancellation.
        assertTrue(detailView.called("showScheduleBtn"))
    }

    @Test
    fun attendeesAreMessagedReportedCheckedInCountedAndReviewed() {
        val organizer = newAccount()
        val form = createForm(organizer)
        val eventId = createEvent(organizer, "Workshop", registration = true)
        val attendee = newAccount()
        // The attendee registers and gets a ticket through the form, and the returned payment id
        // is later put into the scanned code.
        val paymentId = registerWithTicket(attendee, eventId, form, "Ann")
        // The review is posted straight to the API with the attendee's token before the organiser
        // signs into the app.
        call("PUT", "events/review/update", attendee.token, json = """{"eventId":"$eventId","rating":5,"notice":"Great"}""")
        organizer.signInApp()
        val event = openAsOrganizer(eventId)

        val message = MessagePresenter(event, koin(), koin())
        val messageView = message.attachRecording()
        message.messageTextChanged("Doors open at 7")
        message.sendBtnClicked()
        waitFor("message sent") { messageView.called("showConfirmationMessage") }
        assertEquals(listOf(R.string.message_sent), messageView.last("showConfirmationMessage"))
        // The stub server's outbox of attendee messages proves the text actually went out, not
        // only that the view confirmed it.
        assertTrue(AppTestSupport.get("stub/outbox?kind=attendee-message").contains("Doors open at 7"))

        val menu = EditEventBottomSheetDialogPresenter(eventId, event, koin())
        val menuView = menu.attachRecording()
        // The form results button is shown because the event was created with registration and has
        // an answered form.
        assertTrue(menuView.called("showRegistrationFormResultButton"))
        menu.formReportBtnClicked()
        waitFor("answers file") { menuView.called("openRegistrationFormResultFilePreview") }
        // The third argument of the preview call is the answers spreadsheet as bytes; it is
        // written to a temp file because the report presenter takes a path and an input stream.
        val file = File.createTempFile("answers", ".xlsx").apply { writeBytes(menuView.last("openRegistrationFormResultFilePreview")!![2] as ByteArray) }
        val reportView = ReportPreviewPresenter("Workshop", file.path, FileInputStream(file)).attachRecording()
        // The preview is read straight after attaching with no wait, so the test expects it to be
        // set while the view attaches.
        val html = reportView.last("setRegistrationFormResultPreview")!![0] as String
        assertTrue(html, html.contains("<table>") && html.contains("Your name") && html.contains("Ann"))

        val scanner = ScannerPresenter(null, event, koin(), koin(), with(MappingFactory) {
            makePaymentStatePresentationMapper(eventDto, makeUserItemPresentationMapper(makePositionItemPresentationMapper()),
                makePriceItemPresentationMapper(), makeUserFormAnswersPresentationMapper(
                    makeUserFormAnswerPresentationMapper(makeQuestionPresentationMapper(), makeAnswerPresentationMapper())))
        })
        val scannerView = scanner.attachRecording()
        // A ticket link that carries the payment id makes the scanner look up that payment and
        // open its state dialog.
        scanner.handleBarcode(qrCode("https://blink.example/registrationForms/ticket/web/$paymentId"))
        waitFor("ticket checked") { scannerView.called("openTicketStateDialog") }
        val ticket = scannerView.last("openTicketStateDialog")!![0] as UserPaymentStateItem
        assertEquals(paymentId, ticket.paymentId)
        // A code from another host must be refused with non_blink_qr_code_error, and the wait
        // checks the latest showError call, not any earlier one.
        scanner.handleBarcode(qrCode("https://other.example/page"))
        waitFor("foreign code refused") { scannerView.last("showError") == listOf(R.string.non_blink_qr_code_error) }

        val statistics = InteractionsPresenter(event, koin(), koin(), koin(), with(MappingFactory) {
            makeInteractionPresentationMapper(makeAvailableSeatsPresentationMapper(makeAvailableSeatsPerPricesPresentationMapper(
                makeAvailableSeatsPerPricePresentationMapper(makePriceItemPresentationMapper()))),
                makeInteractionPayoutSumsPresentationMapper(makeInteractionPayoutSumPresentationMapper()))
        })
        val statisticsView = statistics.attachRecording()
        waitFor("statistics") { statisticsView.called("showCheckedInCount") }
        // Counts reach the view as strings: one registration and one check-in, which comes from
        // the scan above.
        assertEquals(listOf("1"), statisticsView.last("showRegisteredCount"))
        assertEquals(listOf("1"), statisticsView.last("showCheckedInCount"))
        // The organiser's own opening of the detail was counted as a view.
        assertEquals(listOf("1"), statisticsView.last("showViewsCount"))

        val reviews = ReviewListerPresenter(eventId, 1, 1, 5f, koin(), koin(), koin(), koin(),
            MappingFactory.makeReviewsPresentationMapper(MappingFactory.makeReviewPresentationMapper()))
        // Calls the presenter's paging source directly with a refresh of up to 10 items and no
        // key; the cast fails if the load returns an error result instead of a page.
        fun listed() = runBlocking { reviews.ReviewsPagingSource().load(PagingSource.LoadParams.Refresh(null, 10, false)) }
            as PagingSource.LoadResult.Page<Int, ReviewItem>
        val review = listed().data.single()
        assertEquals("Great" to 5f, review.notice to review.rating)
        // Marks the review helpful through the interactor as the signed-in organiser, and
        // Either.Right means the call succeeded.
        runBlocking { assertTrue(koin<ReviewInteractor>().addReviewAsHelpful(review.reviewId).first() is Either.Right) }
        // Reloading shows the helpful count as 1 and the review as marked helpful for this viewer.
        assertEquals(1L to true, listed().data.single().let { it.helpfulCount to it.helpful })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theScannersViewportOutlinesItsHole() {
        val context = RuntimeEnvironment.getApplication()
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_scanner, null)
        // Exact 480 by 800 specs fix the layout size whatever the test device configuration is.
        root.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 800)
        val bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val hole = context.resources.getDimensionPixelSize(R.dimen.viewport_width_default)
        // The hole is centred horizontally, so its left edge sits at (480 - hole) / 2, and at row
        // 400 (mid height) the pixel two to the left must be the white outline; for a 240 px hole
        // that is x = 118.
        assertEquals(Color.WHITE, bitmap.getPixel((480 - hole) / 2 - 2, 400))
    }

    /** What the camera's analyzer hands on for a scanned QR code with [url]. */
    private fun qrCode(url: String) = Barcode(object : BarcodeSource {
        // Only the format, value type and the URL, display, raw value and raw bytes carry the
        // link; every other payload, the box and the corners are null, as for a plain URL code.
        override fun getFormat() = Barcode.FORMAT_QR_CODE
        override fun getValueType() = Barcode.TYPE_URL
        override fun getBoundingBox(): Rect? = null
        override fun getCalendarEvent() = null
        override fun getContactInfo() = null
        override fun getDriverLicense() = null
        override fun getEmail() = null
        override fun getGeoPoint() = null
        override fun getPhone() = null
        override fun getSms() = null
        // The bookmark has no title, only the url.
        override fun getUrl() = Barcode.UrlBookmark(null, url)
        override fun getWifi() = null
        override fun getDisplayValue() = url
        override fun getRawValue() = url
        override fun getRawBytes() = url.toByteArray()
        override fun getCornerPoints(): Array<Point>? = null
    })
}
