/*
 * Shows an event's schedule for editing: a horizontal strip of dates above a vertical list of
 * schedule items, with an add button and a save action in the toolbar. It is a passive Moxy view.
 * Taps, swipes, add and save go to ScheduleChangePresenter, and the presenter calls the view
 * methods here to fill the adapters, scroll, toggle progress and publish results. Results from the
 * add-item and save-notify screens come back through fragment result listeners registered in
 * setUpViews and are passed on to the presenter. The adapters and layout managers are lateinit and
 * only created in setUpViews, so the methods that use them need setUpViews to have run first.
 */
package ua.lanredor.ui.main.eventcreation.schedulechange

import android.os.Build
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import app.extras.ExtrasAccessors
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentScheduleChangeBinding
import ua.lanredor.entity.request.events.SavingSchedule
import ua.lanredor.entity.response.schedule.ScheduleDateItem
import ua.lanredor.entity.response.schedule.ScheduleItem
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.interactor.ScheduleInteractor
import ua.lanredor.ui.main.eventcreation.notify.SaveNotifyBottomSheetDialogPresenter
import ua.lanredor.ui.main.schedule.RecyclerScheduleAdapter
import ua.lanredor.ui.main.schedule.RecyclerScheduleDateAdapter
import ua.lanredor.ui.main.schedule.ScheduleDatesItemDecoration
import ua.lanredor.ui.main.schedule.SchedulesItemDecoration
import ua.lanredor.utils.SwipeToDeleteCallback
import ua.lanredor.utils.WrapContentLinearLayoutManager
import ua.lanredor.utils.extensions.showcaseDeletionFunctionality

class ScheduleChangeFragment : BaseMvpFragment(R.layout.fragment_schedule_change),
    ScheduleChangeView {

    /**
     * The navigation arguments supply the event id and title that are passed to the presenter when
     * it is built.
     */
    private val args: ScheduleChangeFragmentArgs by navArgs()

    /**
     * These views live in the save menu item's action view, not in the layout binding. They stay
     * null until onCreateMenu finds them, so until then the show and hide save methods do nothing.
     */
    private var saveProgressBar: ProgressBar? = null
    private var saveText: TextView? = null

    private val binding by viewBinding(FragmentScheduleChangeBinding::bind)
    private val scheduleInteractor: ScheduleInteractor by inject()

    /**
     * The presenter is built from the injected interactor, both navigation arguments and five
     * mappers taken from MappingFactory.
     */
    private val presenter by moxyPresenter {
        ScheduleChangePresenter(
            scheduleInteractor,
            args.eventId,
            args.eventTitle,
            MappingFactory.makeScheduleDateItemPresentationMapper(),
            MappingFactory.makeScheduleSavingPresentationMapper(),
            MappingFactory.makeScheduleItemPresentationMapper(),
            MappingFactory.makeScheduleDatePresentationMapper(),
            MappingFactory.makeSchedulePresentationMapper()
        )
    }

    /**
     * Assigned in setUpScheduleDateRecyclerView and setUpScheduleRecyclerView. Calling
     * setChosenDate, setScheduleDates, setSchedules or the scroll methods before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerScheduleDateAdapter: RecyclerScheduleDateAdapter
    lateinit var recyclerScheduleAdapter: RecyclerScheduleAdapter

    lateinit var scheduleDateLayoutManager: LinearLayoutManager
    lateinit var scheduleLayoutManager: WrapContentLinearLayoutManager

    lateinit var scheduleDatesItemDecoration: ScheduleDatesItemDecoration
    lateinit var schedulesItemDecoration: SchedulesItemDecoration

    /**
     * Swaps the progress bar back to the list. GONE removes the bar from layout, where INVISIBLE
     * would keep its space.
     */
    override fun hideProgress() {
        with(binding) {
            scheduleProgressBar.visibility = View.GONE
            scheduleRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * The presenter may call the refresh calls, but this screen does nothing with them.
     */
    override fun hideRefreshing() = Unit

    override fun hideSaveProgressBar() {
        saveProgressBar?.visibility = View.GONE
    }

    /**
     * Uses INVISIBLE, unlike the save progress bar's GONE, so the text keeps its space in the
     * action view while hidden.
     */
    override fun hideSaveText() {
        saveText?.visibility = View.INVISIBLE
    }

    override fun getFragmentId(): Int = R.id.scheduleChangeFragment

    override fun openAddScheduleItemFragment(eventId: String) {
        this.navigateFurther(
            ScheduleChangeFragmentDirections.actionScheduleChangeFragmentToAddScheduleItemFragment(
                eventId
            )
        )
    }

    override fun scrollToTop() = Unit

    /**
     * Opens the save-notify bottom sheet. Its choice comes back through the SAVE_NOTIFY_RESULT
     * listener in setUpViews.
     */
    override fun openSaveNotifyFragment(eventId: String) {
        this.navigateFurtherWithoutAnimation(
            ScheduleChangeFragmentDirections.actionScheduleChangeFragmentToSaveNotifyBottomSheetDialogFragment(
                eventId
            )
        )
    }

    override fun scrollScheduleDatesToDatePosition(position: Int) {
        scheduleDateLayoutManager.scrollToPosition(position)
    }

    override fun scrollSchedulesToSchedulePosition(position: Int) {
        scheduleLayoutManager.scrollToPosition(position)
    }

    override fun setChosenDate(chosenDate: Long) {
        recyclerScheduleDateAdapter.setChosenDate(chosenDate)
    }

    /**
     * Publishes the changed event id under EVENT_CHANGE_RESULT for any fragment listening on that
     * key.
     */
    override fun setEventChangeResult(eventId: String) {
        setFragmentResult("EVENT_CHANGE_RESULT", bundleOf("EVENT_CHANGE_ID" to eventId))
    }

    /**
     * Because setHasFixedSize(true) is set on this RecyclerView, adapter content changes alone do
     * not remeasure it, so a layout pass is requested after new dates arrive.
     */
    override fun setScheduleDates(dates: List<ScheduleDateItem>) {
        recyclerScheduleDateAdapter.setDates(dates)
        binding.scheduleDatesRecyclerView.requestLayout()
    }

    /**
     * The adapter works out the happening-now items from this same list before the list is set on
     * it.
     */
    override fun setSchedules(schedules: List<ScheduleItem>) {
        recyclerScheduleAdapter.calculateHappeningNowScheduleItems(schedules)
        recyclerScheduleAdapter.setSchedules(schedules)
    }

    override fun setUpViews() {
        // An absent event id falls back to String.EMPTY, and an absent or wrongly typed item falls
        // back to a default SavingSchedule(). The presenter therefore always receives non-null
        // values.
        setFragmentResultListener("ADD_SCHEDULE_RESULT") { _, bundle ->
            val eventId = bundle.getString("ADD_SCHEDULE_EVENT_ID") ?: String.EMPTY
            // Newer platforms read the extra through the typed accessor
            val data: SavingSchedule? = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                // On the newer branch a wrong type fails the plain cast. On the older branch the
                // safe cast turns a wrong type into null, which then becomes a default item.
                ExtrasAccessors.getAddScheduleItem(bundle) as SavingSchedule?
            } else {
                bundle.getParcelable<Parcelable>("ADD_SCHEDULE_ITEM") as? SavingSchedule
            }

            presenter.checkNewScheduleItem(eventId, data ?: SavingSchedule())
        }

        // If the choice is missing or has the wrong type, nothing reaches the presenter. The event
        // id string is passed as found and can be null.
        setFragmentResultListener("SAVE_NOTIFY_RESULT") { _, bundle ->
            val data: SaveNotifyBottomSheetDialogPresenter.Companion.NotifyPickingState? =
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    ExtrasAccessors.getSaveNotifyChoice(bundle)
                            as SaveNotifyBottomSheetDialogPresenter.Companion.NotifyPickingState?
                } else {
                    bundle.getSerializable("SAVE_NOTIFY_CHOICE")
                            as? SaveNotifyBottomSheetDialogPresenter.Companion.NotifyPickingState
                }
            data?.let {
                presenter.saveNotifyEvent(bundle.getString("SAVE_NOTIFY_EVENT_ID"), it)
            }
        }

        hideBottomBar()
        showToolbar()
        setUpContentBottomPaddingInsetter(binding.root)
        setUpScheduleDateRecyclerView()
        // The adapters exist before the menu provider is added, so the presenter callbacks
        // triggered from onCreateMenu can reach both lists.
        setUpScheduleRecyclerView()

        (requireActivity() as? MenuHost)?.addMenuProvider(object : MenuProvider {

            // With viewLifecycleOwner and RESUMED, the menu is added each time the view resumes
            // and removed when it leaves that state. This method can therefore run more than once,
            // re-finding the views and reattaching the listeners each time.
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.save_menu, menu)

                saveText = menu.findItem(R.id.save_menu_item)?.actionView
                    ?.findViewById<TextView>(R.id.save_text)
                saveText?.setOnClickListener { presenter.saveClicked() }

                saveProgressBar = menu.findItem(R.id.save_menu_item)?.actionView
                    ?.findViewById<ProgressBar>(R.id.save_progress_bar)

                // The add button gets its listener only here, so taps before the menu is first
                // created do nothing.
                binding.scheduleAddBtn.setOnClickListener { presenter.addScheduleItemClick() }

                // Runs after the save views are found, so the presenter's show and hide save calls
                // apply to the current menu views.
                presenter.checkSaveMenuItemState()
            }

            // Selecting the menu item itself, as opposed to tapping the text inside its action
            // view, also saves. Returning true consumes the selection, and other items return
            // false so other handlers can take them.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.save_menu_item -> {
                        presenter.saveClicked()
                        true
                    }
                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun showEventTitle(title: String) {
        binding.scheduleTitle.text = title
    }

    override fun showProgress() {
        with(binding) {
            scheduleProgressBar.visibility = View.VISIBLE
            scheduleRecyclerView.visibility = View.GONE
        }
    }

    override fun showRefreshing() = Unit

    override fun showSaveProgressBar() {
        saveProgressBar?.visibility = View.VISIBLE
    }

    override fun showSaveText() {
        saveText?.visibility = View.VISIBLE
    }

    override fun showcaseDeletionFunctionality() {
        binding.scheduleRecyclerView.showcaseDeletionFunctionality()
    }

    private fun setUpScheduleDateRecyclerView() {
        // Each date tap is forwarded to presenter.dateClicked, and the presenter can then mark the
        // chosen date through setChosenDate.
        recyclerScheduleDateAdapter = RecyclerScheduleDateAdapter { date -> presenter.dateClicked(date) }
        // The strip scrolls horizontally, in normal order, not reversed.
        scheduleDateLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        scheduleDatesItemDecoration =
            ScheduleDatesItemDecoration(resources.getDimensionPixelSize(R.dimen.safe_area_space))
        with(binding) {
            scheduleDatesRecyclerView.layoutManager = scheduleDateLayoutManager
            scheduleDatesRecyclerView.addItemDecoration(scheduleDatesItemDecoration)
            scheduleDatesRecyclerView.setHasFixedSize(true)
            scheduleDatesRecyclerView.adapter = recyclerScheduleDateAdapter
        }
    }

    /**
     * Swiping a schedule row does not remove it here. Only its adapter position goes to the
     * presenter, which decides what happens to the list.
     */
    private fun setUpItemSwipeTouchHelper() {
        val callback = object : SwipeToDeleteCallback(requireContext()) {

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) if the holder no longer
                // maps to an adapter item.
                val position = viewHolder.absoluteAdapterPosition
                presenter.scheduleItemSwipedToDelete(position)
            }
        }

        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.scheduleRecyclerView)
    }

    private fun setUpScheduleRecyclerView() {
        recyclerScheduleAdapter = RecyclerScheduleAdapter()
        // The schedule list uses the project's WrapContentLinearLayoutManager, and
        // scrollSchedulesToSchedulePosition scrolls through it.
        scheduleLayoutManager = WrapContentLinearLayoutManager(context)
        schedulesItemDecoration = SchedulesItemDecoration(
            resources
                .getDimensionPixelSize(R.dimen.schedule_change_floating_action_btn_bottom_margin)
        )
        with(binding) {
            scheduleRecyclerView.layoutManager = scheduleLayoutManager
            scheduleRecyclerView.addItemDecoration(schedulesItemDecoration)
            scheduleRecyclerView.setHasFixedSize(true)
            scheduleRecyclerView.adapter = recyclerScheduleAdapter
        }
        // The swipe helper is attached after the adapter and layout manager are set, so swipes map
        // to the current adapter's positions.
        setUpItemSwipeTouchHelper()
    }
}
