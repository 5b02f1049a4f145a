/*
 * Runs the event-creation wizard through its real screens in a Robolectric activity, from the
 * profile to the saved event's detail, and separately checks that an abandoned draft is offered
 * again and can be cancelled. Before each test, a PresenterStore subclass records every presenter
 * Moxy creates. Step waits use that record to also wait until the current step's presenters have
 * no running child jobs, because each step writes the draft in the background and the next one
 * reads it. After each test the recorded presenters' scopes are cancelled. The image picker's and
 * the cropper's results are delivered through the activity's shadow.
 */
package ua.lanredor.ui.main.eventcreation

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.yalantis.ucrop.UCropActivity
import java.io.File
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import moxy.MvpFacade
import moxy.MvpPresenter
import moxy.PresenterStore
import moxy.presenterScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ua.lanredor.AppTestSupport.at
import ua.lanredor.AppTestSupport.click
import ua.lanredor.AppTestSupport.startApp
import ua.lanredor.AppTestSupport.type
import ua.lanredor.AppTestSupport.visibleTexts
import ua.lanredor.R
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.interactor.LocationInteractor
import ua.lanredor.ui.main.MainActivity
import ua.lanredor.ui.main.eventcreation.categories.CreateEventCategoriesPresenter
import ua.lanredor.ui.main.eventcreation.description.CreateEventDescriptionPresenter
import ua.lanredor.ui.main.eventcreation.image.CreateEventImagePresenter
import ua.lanredor.ui.main.eventcreation.location.CreateEventLocationPresenter
import ua.lanredor.ui.main.eventcreation.locationpicker.EventLocationPickerPresenter
import ua.lanredor.ui.main.eventcreation.price.paid.CreateEventPaidFragment
import ua.lanredor.ui.main.eventcreation.price.paid.CreateEventPaidPresenter
import ua.lanredor.ui.main.eventcreation.time.CreateEventTimePresenter
import ua.lanredor.ui.main.eventcreation.title.CreateEventTitlePresenter
import ua.lanredor.ui.main.eventcreation.visibility.CreateEventVisibilityPresenter

/**
 * The wizard's screens from the app's start, signed in: the profile's "create event", every step
 * (an empty title refused), a place found with the map picker, a picked and cropped image, a paid ticket,
 * then the saved event's detail.
 */
@RunWith(RobolectricTestRunner::class)
class CreateEventScreensTest {
    /**
     * Every presenter the store receives during a test; a copy-on-write list lets the waits
     * iterate it while new screens add to it.
     */
    private val presenters = CopyOnWriteArrayList<MvpPresenter<*>>()

    @Before
    fun recordPresenters() {
        // The store is replaced before the app starts, so every presenter is recorded, and
        // super.add keeps the store's own bookkeeping.
        MvpFacade.getInstance().presenterStore = object : PresenterStore() {
            override fun <T : MvpPresenter<*>> add(tag: String, instance: T) {
                presenters += instance
                super.add(tag, instance)
            }
        }
    }

    /** Stops what the screens still run, so that nothing of this test's app lands in the next test's. */
    @After
    fun stopPresenters() = presenters.forEach { it.presenterScope.cancel() }

    /**
     * Waits for done and for the step's presenter to finish what it runs: each step restores the draft and
     * writes it back in the background, and the next step reads it, as a user's pace lets it.
     */
    private inline fun <reified P : MvpPresenter<*>> step(what: String, crossinline done: () -> Boolean) = waitFor(what) {
        // A step counts as done only when done() holds, at least one presenter of type P exists,
        // and none of them has an unfinished child job in its presenterScope.
        done() && presenters.filterIsInstance<P>().let { shown -> shown.isNotEmpty() &&
            shown.all { it.presenterScope.coroutineContext[Job]!!.children.none() } }
    }

    @Test
    fun paidEventWithAnImageIsCreatedFromTheProfileAndShownInItsDetail() {
        val (activity, host) = openWizard()
        // Continuing with an empty title is refused, and the title_not_specified error is shown.
        activity.click(R.id.create_event_continue_btn)
        assertEquals(activity.getString(R.string.title_not_specified),
            activity.requireViewById<TextView>(R.id.create_event_edit_text_error).text.toString())
        activity.type(R.id.create_event_edit_text, "Jazz night")
        step<CreateEventTitlePresenter>("title saved") { storedDraft().title == "Jazz night" }
        // The counter counts against the limit the server holds titles to.
        assertEquals("10/100", activity.requireViewById<TextView>(R.id.description_count).text.toString())
        activity.click(R.id.create_event_continue_btn)
        step<CreateEventDescriptionPresenter>("description step") { host.at(R.id.createEventDescriptionFragment) }
        // Six lines of description; the wait below looks for the last one, "and dance", at the end
        // of the stored draft.
        activity.type(R.id.create_event_edit_text, "Live music\nfrom eight\ntill late\nat the club\nbring friends\nand dance")
        step<CreateEventDescriptionPresenter>("description saved") { storedDraft().description.endsWith("and dance") }
        activity.click(R.id.create_event_continue_btn)
        step<CreateEventLocationPresenter>("location step") { host.at(R.id.createEventLocationFragment) }
        // The place is found with the map picker's search.
        activity.click(R.id.create_event_edit_text)
        step<EventLocationPickerPresenter>("map picker") { host.at(R.id.eventLocationPickerFragment) }
        activity.type(R.id.search_bar_edit_text, "Rynok Square 1")
        // The search runs on the keyboard's search action, and the wait expects the field to be
        // replaced by the found address.
        activity.requireViewById<EditText>(R.id.search_bar_edit_text).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        step<EventLocationPickerPresenter>("place found") {
            activity.requireViewById<EditText>(R.id.search_bar_edit_text).text.toString() == "Rynok Square, 1, Lviv" }
        activity.click(R.id.search_save_btn)
        // The draft's address lacks the city part that the search field showed.
        step<CreateEventLocationPresenter>("place saved") { host.at(R.id.createEventLocationFragment) && storedDraft().position?.address == "Rynok Square, 1" }
        activity.click(R.id.create_event_continue_btn)
        step<CreateEventVisibilityPresenter>("visibility step") { host.at(R.id.createEventVisibilityFragment) }
        // The unlisted option is stored in the draft as private = true.
        activity.click(R.id.create_event_unlisted_radio_btn)
        step<CreateEventVisibilityPresenter>("visibility saved") { storedDraft().private == true }
        activity.click(R.id.create_event_continue_btn)
        step<CreateEventTimePresenter>("time step") { host.at(R.id.createEventTimeFragment) }
        // Two days from now at 18:00; the end call below sets this same Calendar to 21:00, so the
        // start must be picked first.
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2); set(Calendar.HOUR_OF_DAY, 18) }
        pickDateTime(activity, R.id.create_event_start_time_edit_text, start)
        pickDateTime(activity, R.id.create_event_end_time_edit_text, start.apply { set(Calendar.HOUR_OF_DAY, 21) })
        // An end time in the future shows that both pickers' results reached the draft.
        step<CreateEventTimePresenter>("time saved") { storedDraft().endTime > System.currentTimeMillis() }
        activity.click(R.id.create_event_continue_btn)
        step<CreateEventCategoriesPresenter>("categories step") { host.at(R.id.createEventCategoriesFragment) }
        val categories = activity.requireViewById<RecyclerView>(R.id.create_event_categories_recycler_view)
        // The categories load in the background; the first row's holder exists only once the row
        // is bound.
        waitFor("categories") { categories.findViewHolderForAdapterPosition(0) != null }
        categories.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        step<CreateEventCategoriesPresenter>("category saved") { storedDraft().categories?.isNotEmpty() == true }
        activity.click(R.id.create_event_continue_btn)
        step<CreateEventImagePresenter>("image step") { host.at(R.id.createEventImageFragment) }
        val picture = File(activity.cacheDir, "poster.png").apply {
            outputStream().use { Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        activity.click(R.id.upload_text)
        val shadow = shadowOf(activity)
        // Polls the shadow's queue of activities started for a result and returns the first intent
        // that matches; non-matching intents taken off the queue are dropped.
        fun started(action: (Intent) -> Boolean): Intent {
            var found: Intent? = null
            waitFor("an activity started for a result") { shadow.nextStartedActivityForResult?.intent?.takeIf(action)?.also { found = it } != null }
            return found!!
        }
        // The picker's request is answered with the PNG's file Uri, after which the screen starts
        // uCrop.
        shadow.receiveResult(started { it.action == MediaStore.ACTION_PICK_IMAGES }, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val crop = started { it.component?.className == UCropActivity::class.java.name }
        // The cropper runs as its own activity with the screen's intent, and its result code and
        // intent are handed back to the wizard as if it had finished.
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop).setup()
        shadow.receiveResult(crop, shadowOf(cropper.get()).resultCode, shadowOf(cropper.get()).resultIntent)
        waitFor("picture shown") { activity.requireViewById<View>(R.id.create_event_change_image_btn).isShown }
        // The crop is shown at once and written to the draft in the background; the price step reads the draft.
        waitFor("image saved") { storedDraft().image.isNotEmpty() }
        activity.click(R.id.create_event_continue_btn)
        waitFor("price step") { host.at(R.id.createEventPriceFragment) }
        // The nav host's last child fragment, where the sheet and dialogs below appear while
        // shown.
        fun top() = host.childFragmentManager.fragments.last()
        var paid: View? = null
        // The price step holds the paid tab as a child fragment; its view is kept once it exists
        // and its presenter is idle.
        step<CreateEventPaidPresenter>("paid tab") { top().childFragmentManager.fragments.firstOrNull { it is CreateEventPaidFragment }?.view?.also { paid = it } != null }
        // Other payments lets the ticket use a web link, which is typed in before a price is
        // added.
        paid!!.requireViewById<View>(R.id.other_payments_wrapper).performClick()
        paid!!.requireViewById<EditText>(R.id.edit_web_link).setText("https://tickets.example.com/jazz")
        paid!!.requireViewById<View>(R.id.add_event_price_btn).performClick()
        waitFor("add price sheet") { host.at(R.id.addPriceBottomSheetDialogFragment) && top().view != null }
        val addPrice = top().requireView()
        addPrice.requireViewById<View>(R.id.edit_currency).performClick()
        // The currency dialog replaces the sheet on top; its first currency is picked once that
        // row is bound.
        waitFor("currencies") { host.at(R.id.currenciesDialog) && top().view?.findViewById<RecyclerView>(R.id.currencies_recycler_view)?.findViewHolderForAdapterPosition(0) != null }
        top().requireView().requireViewById<RecyclerView>(R.id.currencies_recycler_view).findViewHolderForAdapterPosition(0)!!
            .itemView.requireViewById<View>(R.id.currency_radio_btn).performClick()
        // The sheet is back on top with the chosen currency filled in.
        waitFor("currency chosen") { host.at(R.id.addPriceBottomSheetDialogFragment) && addPrice.requireViewById<TextView>(R.id.edit_currency).text.isNotEmpty() }
        addPrice.requireViewById<EditText>(R.id.edit_price).setText("250")
        addPrice.requireViewById<View>(R.id.add_ticket_button).performClick()
        // One row in the price list shows the ticket came back from the sheet.
        waitFor("ticket listed") { paid!!.requireViewById<RecyclerView>(R.id.prices_recycler_view).adapter?.itemCount == 1 }
        paid!!.requireViewById<View>(R.id.create_create_event_btn).performClick()
        // On timeout, the texts on screen are added to the failure message to show where the flow
        // stopped.
        try {
            waitFor("event saved", 40) { host.at(R.id.createEventEndFragment) }
        } catch (e: AssertionError) {
            throw AssertionError(e.message + "; the screen shows " + visibleTexts(activity.window.decorView), e)
        }
        activity.click(R.id.create_event_confirm_btn)
        waitFor("the event's detail") { host.at(R.id.detailedFragment) && "Jazz night" in visibleTexts(activity.window.decorView) }
        // The event's place is offered among the last positions from now on.
        runBlocking { koin<LocationInteractor>().loadChosenEventPositions().first() }.let {
            // The stored positions are compared by address only and must be exactly the one place
            // picked.
            assertTrue(it.toString(), it is Either.Right && it.b.map { position -> position.address } == listOf("Rynok Square, 1"))
        }
    }

    /** Signed in, from the app's start to the profile's "create event"; returns at the first step. */
    private fun openWizard(): Pair<MainActivity, NavHostFragment> {
        signInNewUser()
        // Granted before the app starts, so the app already holds the notification permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val (activity, host) = startApp()
        waitFor("home") { host.at(R.id.popularFragment) }
        // Setting the selected item switches to the profile as a tap on the bottom bar would.
        activity.requireViewById<BottomNavigationView>(R.id.main_bottom_navigation).selectedItemId = R.id.profile_navigation
        waitFor("profile loaded") { host.at(R.id.profileFragment) && activity.findViewById<TextView>(R.id.profile_full_name)?.text?.isNotEmpty() == true }
        activity.click(R.id.profile_action_btn)
        // The how-to sheet comes up over the first step; back dismisses it and leaves the title
        // step showing.
        waitFor("the steps' how-to, shown once") { host.at(R.id.howToBottomSheetDialogFragment) }
        activity.onBackPressedDispatcher.onBackPressed()
        step<CreateEventTitlePresenter>("title step") { host.at(R.id.createEventTitleFragment) }
        return activity to host
    }

    @Test
    fun returningOffersTheDraftAndCancellingDropsIt() {
        val (activity, host) = openWizard()
        activity.type(R.id.create_event_edit_text, "Board games")
        waitFor("draft saved") { storedDraft().title == "Board games" }
        // Leaving with back keeps the draft, so opening the wizard again asks whether to continue.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("back at the profile") { host.at(R.id.profileFragment) }
        activity.click(R.id.profile_action_btn)
        waitFor("continue dialog") { host.at(R.id.continueEventCreationDialog) && host.childFragmentManager.fragments.last().view != null }
        // The dialog's confirm button has the id notification_explanation_ok_btn; here it
        // continues with the draft.
        host.childFragmentManager.fragments.last().requireView().requireViewById<View>(R.id.notification_explanation_ok_btn).performClick()
        waitFor("draft restored") { host.at(R.id.createEventTitleFragment) &&
            activity.requireViewById<EditText>(R.id.create_event_edit_text).text.toString() == "Board games" }
        // The cancel menu item opens a confirmation dialog before the draft is dropped.
        shadowOf(activity).clickMenuItem(R.id.cancel)
        waitFor("cancel dialog") { host.at(R.id.cancelEventCreationDialog) && host.childFragmentManager.fragments.last().view != null }
        host.childFragmentManager.fragments.last().requireView().requireViewById<View>(R.id.notification_explanation_ok_btn).performClick()
        // The draft counts as dropped once isNotEmpty() is false and the profile is showing again.
        waitFor("draft dropped") { host.at(R.id.profileFragment) && !storedDraft().isNotEmpty() }
    }

    /** Picks a day and then a time in the pickers the field opens. */
    private fun pickDateTime(activity: FragmentActivity, field: Int, at: Calendar) {
        // The field opens a date picker; its positive button leads to a time picker, which the
        // wait allows to appear later.
        activity.click(field)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(at[Calendar.YEAR], at[Calendar.MONTH], at[Calendar.DAY_OF_MONTH])
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        waitFor("time picker") { ShadowDialog.getLatestDialog() is TimePickerDialog }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            // Only the Calendar's hour is used; the minutes are always set to 0.
            updateTime(at[Calendar.HOUR_OF_DAY], 0)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
    }
}
