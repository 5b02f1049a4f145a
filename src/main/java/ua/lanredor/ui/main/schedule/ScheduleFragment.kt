/*
 * Shows an event schedule screen: a horizontal strip of dates above a vertical list of schedule
 * items, both filled by a Moxy presenter through the ScheduleView callbacks. The adapters, layout
 * managers, decorations and scroller are lateinit and are built in setUpViews, so presenter
 * callbacks that reach the adapters need setUpViews to have run first. The navigation arguments
 * are read once into args, and their eventId decides the list's spacing, nested scrolling and
 * bottom insets.
 */
package ua.lanredor.ui.main.schedule

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

import by.kirich1409.viewbindingdelegate.viewBinding

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentScheduleBinding
import ua.lanredor.entity.response.schedule.ScheduleDateItem
import ua.lanredor.entity.response.schedule.ScheduleItem
import ua.lanredor.shared.interactor.ScheduleInteractor
import ua.lanredor.utils.WrapContentLinearLayoutManager

class ScheduleFragment : BaseMvpFragment(R.layout.fragment_schedule), ScheduleView {

    /**
     * Set by the presenter factory below, or by bindScheduleScreenState when a retained presenter
     * is reused and the factory does not run.
     */
    private var args: ScheduleFragmentArgs? = null

    /**
     * Resolved from the fragment's Koin scope on first use, which is normally inside the presenter
     * factory below; SYNCHRONIZED makes concurrent first reads share one initialization.
     */
    @OptIn(KoinInternalApi::class)
    private val scheduleInteractor: ScheduleInteractor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<ScheduleInteractor>()
    }

    private val binding: FragmentScheduleBinding by viewBinding(FragmentScheduleBinding::bind)

    /**
     * moxyPresenter runs this factory only when no retained presenter exists, so args can stay
     * null after recreation. A missing arguments bundle becomes an empty one, giving a null
     * eventId and eventTitle.
     */
    private val presenter: SchedulePresenter by moxyPresenter {
        args = ScheduleFragmentArgs.fromBundle(arguments ?: Bundle())
        SchedulePresenter(
            args?.eventId,
            args?.eventTitle,
            scheduleInteractor,
            MappingFactory.makeScheduleDatesPresentationMapper(MappingFactory.makeScheduleDateItemPresentationMapper()),
            MappingFactory.makeSchedulesDomainPresentationMapper(MappingFactory.makeScheduleItemPresentationMapper())
        )
    }

    private lateinit var recyclerScheduleAdapter: RecyclerScheduleAdapter
    private lateinit var recyclerScheduleDateAdapter: RecyclerScheduleDateAdapter

    private lateinit var schedulesItemDecoration: SchedulesItemDecoration
    private lateinit var scheduleDatesItemDecoration: ScheduleDatesItemDecoration

    private lateinit var scheduleDateLayoutManager: LinearLayoutManager
    private lateinit var scheduleLayoutManager: WrapContentLinearLayoutManager

    private lateinit var scheduleSmoothScroller: LinearSmoothScroller

    /**
     * A non-empty eventId gives the list safe-area spacing, nested scrolling and bottom padding
     * insets. A null or empty eventId gives a default decoration and turns nested scrolling off.
     */
    private fun bindScheduleScreenState() {
        if (args == null) args = ScheduleFragmentArgs.fromBundle(arguments ?: Bundle())
        if (!args?.eventId.isNullOrEmpty()) {
            schedulesItemDecoration = SchedulesItemDecoration(
                resources.getDimensionPixelSize(R.dimen.safe_area_space)
            )
            binding.scheduleRecyclerView.setNestedScrollingEnabled(true)
            setUpContentBottomPaddingInsetter(binding.root)
        } else {
            schedulesItemDecoration = SchedulesItemDecoration()
            binding.scheduleRecyclerView.setNestedScrollingEnabled(false)
        }
    }

    private fun setUpScheduleDateRecyclerView() {
        recyclerScheduleDateAdapter = RecyclerScheduleDateAdapter { item ->
            presenter.dateClicked(item)
        }

        scheduleDateLayoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        scheduleDatesItemDecoration = ScheduleDatesItemDecoration(
            resources.getDimensionPixelSize(R.dimen.safe_area_space)
        )

        // Horizontal with reverseLayout false, so dates run left to right in the order the adapter
        // holds them.
        binding.scheduleDatesRecyclerView.apply {
            layoutManager = scheduleDateLayoutManager
            addItemDecoration(scheduleDatesItemDecoration)
            setHasFixedSize(true)
            adapter = recyclerScheduleDateAdapter
        }
    }

    private fun setUpScheduleRecyclerView() {
        recyclerScheduleAdapter = RecyclerScheduleAdapter()

        scheduleLayoutManager = WrapContentLinearLayoutManager(context)

        // Snapping to start makes scrollToTop align item 0 with the list's top edge, rather than
        // stopping as soon as the item becomes visible.
        scheduleSmoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }

        binding.scheduleRecyclerView.apply {
            layoutManager = scheduleLayoutManager
            setHasFixedSize(true)
            addItemDecoration(schedulesItemDecoration)
            adapter = recyclerScheduleAdapter
        }
    }

    override fun getFragmentId() = R.id.scheduleFragment

    override fun hideEventTitle() {
        binding.scheduleTitle.visibility = View.GONE
    }

    /**
     * showProgress and hideProgress toggle the spinner and the list in opposite directions, so
     * only one of them is visible at a time.
     */
    override fun hideProgress() {
        binding.scheduleProgressBar.visibility = View.GONE
        binding.scheduleRecyclerView.visibility = View.VISIBLE
    }

    /**
     * Left empty, so refresh requests from the presenter have no visible effect on this screen.
     */
    override fun hideRefreshing() {
    }

    override fun setChosenDate(chosenDate: Long) {
        recyclerScheduleDateAdapter.setChosenDate(chosenDate)
    }

    override fun setEventTitle(title: String) {
        binding.scheduleTitle.text = title
    }

    override fun setScheduleDates(dates: List<ScheduleDateItem>) {
        recyclerScheduleDateAdapter.setDates(dates)
    }

    /**
     * toMutableList gives calculateHappeningNowScheduleItems a new list, so any reordering or
     * removal it makes does not reach the list passed to setSchedules.
     */
    override fun setSchedules(schedules: List<ScheduleItem>) {
        recyclerScheduleAdapter.calculateHappeningNowScheduleItems(schedules.toMutableList())
        recyclerScheduleAdapter.setSchedules(schedules)
    }

    override fun setUpViews() {
        hideBottomBar()
        showToolbar()
        // Must come before setUpScheduleRecyclerView, because that step attaches the
        // schedulesItemDecoration created here. Swapping them would throw an uninitialized
        // lateinit error.
        bindScheduleScreenState()
        setUpScheduleRecyclerView()
        setUpScheduleDateRecyclerView()
    }

    override fun showProgress() {
        binding.scheduleProgressBar.visibility = View.VISIBLE
        binding.scheduleRecyclerView.visibility = View.GONE
    }

    override fun showRefreshing() {
    }

    /**
     * The guard makes this a no-op, rather than throwing UninitializedPropertyAccessException, if
     * a scroll is requested before setUpViews has built the list.
     */
    override fun scrollToTop() {
        if (::scheduleLayoutManager.isInitialized && ::scheduleSmoothScroller.isInitialized) {
            scheduleSmoothScroller.targetPosition = 0
            scheduleLayoutManager.startSmoothScroll(scheduleSmoothScroller)
        }
    }

    /**
     * Passes an event id straight to the presenter, bypassing the navigation arguments that args
     * holds.
     */
    fun loadEventInformationFromEventDetails(eventId: String) {
        presenter.loadEventInformationFromEventDetails(eventId)
    }
}
