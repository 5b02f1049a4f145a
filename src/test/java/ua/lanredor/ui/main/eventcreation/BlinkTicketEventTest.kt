/*
 * Drives the event-creation presenters directly, each attached to a recording view, for a paid
 * event whose ticket uses the Blink service with a service fee. A draft with title, description,
 * times and categories is written first through EventsInteractor. Each later presenter restores
 * that draft and writes its own part back in the background, so every step waits on the stored
 * draft before the next presenter reads it. Results are handed from one presenter to the next by
 * hand: the picker's SavingPosition, the cropper's file and the add-price sheet's SavingPrice. The
 * saved event is then loaded back and checked.
 */
package ua.lanredor.ui.main.eventcreation

import android.graphics.Bitmap
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import java.io.File
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.lanredor.AppTestSupport.stubUrl
import ua.lanredor.MappingFactory
import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.entity.request.events.SavingPrice
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.request.events.EventCreation
import ua.lanredor.shared.interactor.CurrenciesInteractor
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.shared.interactor.StorageInteractor
import ua.lanredor.ui.main.attendees.AttendeeImageUtils
import ua.lanredor.ui.main.eventcreation.image.CreateEventImagePresenter
import ua.lanredor.ui.main.eventcreation.location.CreateEventLocationPresenter
import ua.lanredor.ui.main.eventcreation.locationpicker.EventLocationPickerPresenter
import ua.lanredor.ui.main.eventcreation.price.add.AddPriceBottomSheetDialogPresenter
import ua.lanredor.ui.main.eventcreation.price.paid.CreateEventPaidPresenter
import ua.lanredor.utils.enums.PricePickingState
import ua.lanredor.utils.extensions.usersRegistrationTelegramBotLink

/**
 * The steps the screens' test can't drive (the map, the service fee), through the presenters: a
 * place picked on the map, a compressed and uploaded image, a Blink ticket with its fee; the saved event.
 */
@RunWith(RobolectricTestRunner::class)
class BlinkTicketEventTest {
    /**
     * Lazy, so the lookup first happens inside the test, after signInNewUser; the same interactor
     * seeds the draft and later loads the saved event.
     */
    private val events by lazy { koin<EventsInteractor>() }

    @Test
    fun blinkTicketEventWithAPlaceOnTheMapIsSaved() {
        signInNewUser()
        // Two days ahead (2 × 86,400,000 ms), so the start lies in the future; the end is three
        // hours later (10,800,000 ms).
        val start = System.currentTimeMillis() + 2 * 86_400_000L
        // collect() drains the flow, so the draft is fully written before any presenter restores
        // it.
        runBlocking {
            events.saveEventCreationState(EventCreation(title = "Jazz night", description = "Live music", startTime = start,
                endTime = start + 10_800_000L, categories = listOf("music"), private = false)).collect()
        }

        val picker = with(MappingFactory) {
            EventLocationPickerPresenter(koin(), makePositionItemPresentationMapper(), makePositionPresentationMapper(),
                makeEventUpdatingPositionSavingPresentationMapper())
        }
        val pickerView = picker.attachRecording()
        // An idle camera at zoom 14 over this point makes the picker look up its address; the wait
        // below holds the save until displayChosenAddress has been called.
        picker.cameraIdled(14f, LatLng(50.4504, 30.5245))
        waitFor("address of the point") { pickerView.called("displayChosenAddress") }
        picker.saveClicked(false)
        val location = CreateEventLocationPresenter(events, koin(), toSaving, toCreation, MappingFactory.makePositionCreationPresentationMapper())
        val locationView = location.attachRecording()
        waitFor("location restored") { locationView.called("setFragmentResultListener") }
        // The picker's result is passed on by hand, as the listener the location view registered
        // would receive it.
        location.handleChosenPosition(pickerView.last("setChosenLocationResult")!![0] as SavingPosition)
        location.nextBtnClicked()
        assertTrue(locationView.called("openVisibilityFragment"))
        // The location presenter writes the picked point into the draft, where it is expected to
        // carry the position code kyiv-ua.
        waitFor("position saved") { storedDraft().position?.positionUniqueCode == "kyiv-ua" }

        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val image = CreateEventImagePresenter(events, toSaving, toCreation)
        val imageView = image.attachRecording()
        waitFor("image restored") { imageView.called("displayEventImage") }
        // A 320×180 PNG written to the cache is the picked image; the presenter compresses it and
        // asks the view to open the cropper with the compressed file.
        image.imagePicked(context, File(context.cacheDir, "picked.png").apply {
            outputStream().use { Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        })
        waitFor("compressed image for the cropper") { imageView.called("openImageCropper") }
        // The file the cropper was given comes back unchanged as the cropped image, which the
        // presenter then uploads into the draft.
        image.imageCropped(Uri.fromFile(imageView.last("openImageCropper")!![0] as File))
        waitFor("image saved") { storedDraft().image.isNotEmpty() }

        // The paid presenter and the add-price presenter both take this link, built from the
        // signed-in user's id.
        val link = koin<StorageInteractor>().userId.usersRegistrationTelegramBotLink
        val paid = with(MappingFactory) {
            CreateEventPaidPresenter(context, koin(), events, koin(), koin(), koin(), toSaving, toCreation,
                makePricesCreationPresentationMapper(makePriceCreationPresentationMapper()), makeEventUpdatingPresentationMapper(),
                makeEventItemPresentationMapper(makeCategoriesDomainPresentationMapper(makeCategoryItemPresentationMapper()),
                    AttendeeImageUtils.createUsersMapper(MappingFactory), makePriceItemPresentationMapper(),
                    makePriceItemsPresentationMapper(makePriceItemPresentationMapper()), makePositionItemPresentationMapper(),
                    makeUserItemPresentationMapper(makePositionItemPresentationMapper())), null)
        }
        val paidView = paid.attachRecording()
        waitFor("price restored") { paidView.called("displayLinkInfo") }
        // Choosing the Blink service before adding a price makes openAddPriceFragment receive
        // BLINK_SERVICE as its second argument, which the assertion reads.
        paid.blinkServiceClicked(link)
        paid.addPriceBtnClicked(link)
        assertEquals(PricePickingState.BLINK_SERVICE, paidView.last("openAddPriceFragment")!![1])

        // Built with the same link and BLINK_SERVICE state the paid presenter passed on, so this
        // sheet computes a service fee.
        val addPrice = AddPriceBottomSheetDialogPresenter(null, null, link, PricePickingState.BLINK_SERVICE, koin(), koin(), events,
            MappingFactory.makePaymentCurrencyDomainMapper(), MappingFactory.makePriceCreationPresentationMapper())
        val addPriceView = addPrice.attachRecording()
        // The cast and first() make the test fail at once if the currencies load as an error or
        // without UAH.
        val currencies = runBlocking { koin<CurrenciesInteractor>().loadCurrencies().first() } as Either.Right
        addPrice.handleChosenCurrencyResult(MappingFactory.makePaymentCurrencyDomainMapper()(currencies.b.first { it.code == "UAH" }))
        // A price of 250 with the other fields empty; the fee is computed in the background.
        addPrice.saveEventCreationStateInfo("Entry", "250", "", "", false)
        // The fee is ready once displayFeeInformation has been called with a second argument other
        // than "0.00".
        waitFor("service fee") { addPriceView.calls.any { it.first == "displayFeeInformation" && it.second[1] != "0.00" } }
        addPrice.addTicketBtnClicked()
        paid.ticketAdded(addPriceView.last("setAddTicketResult")!![0] as SavingPrice)
        // The wait ends when the create button's alpha was last set to 1f, after the ticket was
        // accepted.
        waitFor("price accepted") { paidView.last("changeCreateEventBtnAlpha") == listOf(1f) }
        paid.createEventBtnClicked()
        // Creating the event includes saving it remotely, so this wait gets the larger limit of
        // 40.
        waitFor("event saved", 40) { paidView.called("openCreateEventEndFragment") }

        // openCreateEventEndFragment's first argument is the new event's id, used to load the
        // event back in English.
        val event = (runBlocking { events.loadEventDetails(eventId = paidView.last("openCreateEventEndFragment")!![0] as String, locale = "en").first() }
            as Either.Right).b
        // The image path lies under stubUrl's files/, so the image was uploaded rather than kept
        // as a local file.
        assertTrue(event.image.startsWith(stubUrl + "files/"))
        // Exactly one price: 250, with service payments on and a commission above zero.
        assertTrue(event.prices.single().let { it.priceAmount == 250.0 && it.servicePaymentsEnabled && it.serviceCommissionAmount > 0 })
        // An empty title shows the draft was cleared once the event was created.
        assertTrue(storedDraft().title.isEmpty())
    }
}
