/*
 * Drives a paged feed of events as the passive view of a Moxy presenter. The presenter is built
 * lazily from a chain of mappers and injected interactors. Most clicks, swipes, permission
 * answers, fragment results and worker broadcasts are forwarded to it, and it calls back through
 * the PopularView overrides to render data, navigate or scroll. Two groups of setup have to happen
 * before their dependants run: setUpViews registers the permission launchers, and
 * setUpRecyclerView creates the adapter, layout manager and scroller. Helpers that may run before
 * the list exists check isInitialized first.
 */
package ua.lanredor.ui.main.popular

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearSmoothScroller

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.play.core.review.ReviewManager

import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.inject

import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentPopularBinding
import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.shared.interactor.CitiesInteractor
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.shared.interactor.FiltersInteractor
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.ui.main.attendees.AttendeeImageUtils
import ua.lanredor.ui.main.profile.settings.archived.EventsDiffItemCallback
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.PagingLoadStateAdapter
import ua.lanredor.utils.enums.CitiesSearchType
import ua.lanredor.utils.enums.ReportType
import ua.lanredor.utils.extensions.formSharedTransitionExtras
import ua.lanredor.worker.InterestChangeWorker

/**
 * Implements PopularView, so each override below is a callback the presenter can trigger.
 */
class PopularFragment : BaseMvpFragment(R.layout.fragment_popular), PopularView {

    // VIEWS

    private val binding: FragmentPopularBinding by viewBinding(FragmentPopularBinding::bind)
    /**
     * Assigned only in setUpViews; as lateinit fields, askLocationPermission and
     * askNotificationsPermission throw if they run before that.
     */
    private lateinit var locationPermissionRegistration: ActivityResultLauncher<String>
    private lateinit var notificationsPermissionRegistration: ActivityResultLauncher<String>
    /**
     * Created in setUpRecyclerView. setEvents and the two interest-state callbacks use it without
     * a guard, so they need that setup to have run first; triggerAdapterRefresh checks instead.
     */
    private lateinit var adapter: RecyclerPopularAdapter
    private lateinit var itemDecoration: PopularEventItemDecoration

    /**
     * Also read without a guard by onBackPressedCallback, so a back press reaching it requires
     * setUpRecyclerView to have run.
     */
    private lateinit var layoutManager: PredictiveAnimationsLayoutManager
    private lateinit var smoothScroller: LinearSmoothScroller

    /**
     * Holds the enter transition for at most 20 ms, giving the shared event image time to be laid
     * out.
     */
    private fun setUpSharedTransitionConfig() =
        postponeEnterTransition(20L, TimeUnit.MILLISECONDS)

    private fun setUpSwipeToRefresh() = binding.apply {
        // Places the spinner under the overlaying search bar; with a 200 px bar and a 24 px safe
        // area it starts at 100 px and settles at 224 px.
        popularSwipeRefresh.setProgressViewOffset(
            false,
            popularSearchBar.getExploreBarFullHeight() / 2,
            popularSearchBar.getExploreBarFullHeight()
                    + resources.getDimensionPixelSize(R.dimen.safe_area_space)
        )
        // Only asks the presenter to reload; the spinner stays visible until hideRefreshing or
        // hideProgress clears it.
        popularSwipeRefresh.setOnRefreshListener { presenter.reloadEvents() }
    }

    private fun setUpBackButtonPressedListener() {
        // Bound to the view lifecycle, so the callback is removed automatically when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun setUpMapBtn() = binding.apply {
        popularMapBtn.setDrawableStart(R.drawable.ic_explore_map)
        popularMapBtn.setOnClickListener { presenter.mapBtnClicked() }
    }

    /**
     * Pushes the empty state down by the bar height so it is not drawn under the search bar.
     */
    private fun setUpAdditionalBarMargins() = with(binding) {
        val emptyState = emptyState.emptyState
        (emptyState.layoutParams as ConstraintLayout.LayoutParams).apply {
            setMargins(0, popularSearchBar.getExploreBarFullHeight(), 0, 0)
        }.also {
            // Reassigning layoutParams makes the view pick up the changed margin.
            emptyState.layoutParams = it
        }
    }

    private fun smoothScrollPopularRecyclerView() {
        // Both guards make an early scroll request a silent no-op until setUpRecyclerView has
        // created these objects.
        if (!::layoutManager.isInitialized) return
        if (!::smoothScroller.isInitialized) return
        // Combined with SNAP_TO_START below, this brings the top edge of the first item to the top
        // of the list.
        smoothScroller.targetPosition = 0
        layoutManager.startSmoothScroll(smoothScroller)

        // Reveals the map button and the animated city title again as part of returning to the
        // top.
        showMapBtn()
        showCitySearchTitle()
    }

    /**
     * Enabled from the start, so every back press first goes to the presenter together with the
     * first visible position.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.backButtonClick(layoutManager.findFirstVisibleItemPosition())
        }
    }

    // PRESENTER

    private val presenter: PopularPresenter by moxyPresenter {
        // The position-item mapper is created anew for each nested mapper that needs it, rather
        // than shared.
        with(MappingFactory) {
            val eventsMapper = makeEventsPresentationMapper(
                makeEventItemPresentationMapper(
                    makeCategoriesDomainPresentationMapper(
                        makeCategoryItemPresentationMapper()
                    ),
                    AttendeeImageUtils.createUsersMapper(this),
                    makePriceItemPresentationMapper(),
                    makePriceItemsPresentationMapper(
                        makePriceItemPresentationMapper()
                    ),
                    makePositionItemPresentationMapper(),
                    makeUserItemPresentationMapper(
                        makePositionItemPresentationMapper()
                    )
                )
            )
            val positionMapper = makePositionSavingDomainPresentationMapper()
            val userMapper = makeUserItemPresentationMapper(makePositionItemPresentationMapper())

            // Reading the injected interactors here resolves their lazy delegates when the
            // presenter is first created.
            PopularPresenter(
                analytics,
                eventsInteractor,
                usersInteractor,
                filtersInteractor,
                citiesInteractor,
                positionMapper,
                eventsMapper,
                userMapper
            )
        }
    }

    // INTERACTORS

    private val analytics: Analytics by inject()

    private val eventsInteractor: EventsInteractor by inject()
    private val usersInteractor: UsersInteractor by inject()

    private val filtersInteractor: FiltersInteractor by inject()
    private val citiesInteractor: CitiesInteractor by inject()

    /**
     * Registered only through registerReceivers and filtered to the app's own interest action. It
     * ignores any intent missing either the error text or the event id, so only failed interest
     * changes reach the presenter.
     */
    private val interestChangeBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            val errorMessage = intent.getStringExtra("ERROR_MESSAGE")
            if (errorMessage.isNullOrEmpty()) return
            val eventId = intent.getStringExtra("EVENT_ID")
            if (eventId.isNullOrEmpty()) return
            presenter.interestWorkerInfoObserved(eventId, errorMessage)
        }
    }

    // GOOGLE PLAY INTERACTOR

    private val reviewManager: ReviewManager by inject()

    override fun setUpViews() {
        // The presenter re-checks filters only when the result carries FILTERS_UPDATED as true; a
        // missing key reads as false.
        setFragmentResultListener(
            "FILTERS_RESULT"
        ) { _, data ->
            val isFiltersUpdated = data.getBoolean("FILTERS_UPDATED")
            if (isFiltersUpdated) {
                presenter.checkIfFiltersInfoChanged()
            }
        }
        setFragmentResultListener(
            "CITY_CHOSEN_RESULT"
        ) { _, data ->
            val city = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                data.getParcelable("CHOSEN_CITY", SavingPosition::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelable<Parcelable>("CHOSEN_CITY") as? SavingPosition
            }
            city ?: return@setFragmentResultListener
            presenter.checkNewCityPosition(city)
        }
        // Activity-result registration must happen before the fragment is started, which is why
        // both launchers are created here and not at request time.
        notificationsPermissionRegistration = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isAllowed ->
            if (!isAllowed && shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                presenter.updateUserFCMToken()
                presenter.openNotificationsPermissionsDialog()
            } else {
                presenter.updateUserFCMToken()
            }
        }
        locationPermissionRegistration = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isAllowed ->
            if (!isAllowed) shouldShowRequestPermissionRationale(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            // Events load whether or not location was granted.
            presenter.loadEvents()
        }
        // Runs after the result listeners and launchers are in place; the search bar's height must
        // be measurable for the swipe offsets and margins computed below.
        setUpSharedTransitionConfig()
        hideToolbar()
        showBottomBar()
        setUpSwipeToRefresh()
        setUpBackButtonPressedListener()
        setUpMapBtn()
        setUpAdditionalBarMargins()
        // Clearing filters is the only action of the empty-state button; showCityEmptyState hides
        // it.
        binding.emptyState.emptyBtn.setOnClickListener {
            presenter.cleanFiltersClicked()
        }
    }

    override fun onBackButtonPressed() {
        // Disabling first lets the re-dispatched press reach the next handler instead of looping
        // back into handleOnBackPressed.
        onBackPressedCallback.isEnabled = false
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun openMapFragment() {
        navigateFurther(PopularFragmentDirections.actionPopularFragmentToMapFragment())
    }

    override fun openSearchFragment() {
        navigateFurther(PopularFragmentDirections.actionPopularFragmentToSearchFragment())
    }

    override fun openCitySearchFragment() {
        navigateFurther(
            PopularFragmentDirections.actionPopularFragmentToEventCitySearchFragment(
                CitiesSearchType.EVENTS_CITY_SEARCH
            )
        )
    }

    override fun setUpSearchBtn() = binding.popularSearchBar.setUpSearchBtn {
        presenter.searchClicked()
    }

    override fun setUpFiltersWidget(filtersInteractor: FiltersInteractor) =
        binding.popularSearchBar.setUpFiltersWidget(filtersInteractor, presenter)

    /**
     * Shows the current city name and sends taps on it to the presenter.
     */
    override fun setUpCitySearchWidget(currentCity: String) =
        binding.popularSearchBar.setUpSearchCityText(currentCity) {
            presenter.citySearchBarClick()
        }

    /**
     * All three filter sheets open without animation, unlike full-screen destinations.
     */
    override fun openFiltersBottomSheetDialogFragment() =
        navigateFurtherWithoutAnimation(
            PopularFragmentDirections.actionPopularFragmentToFiltersBottomSheetDialogFragment()
        )

    override fun openFiltersTimingBottomSheetDialogFragment() =
        navigateFurtherWithoutAnimation(
            PopularFragmentDirections.actionPopularFragmentToFiltersTimingBottomSheetDialogFragment()
        )

    override fun openFiltersCategoriesBottomSheetDialogFragment() =
        navigateFurtherWithoutAnimation(
            PopularFragmentDirections.actionPopularFragmentToFiltersCategoriesBottomSheetDialogFragment()
        )

    override fun showRefreshing() {
        binding.popularSwipeRefresh.isRefreshing = true
    }

    override fun hideRefreshing() {
        binding.popularSwipeRefresh.isRefreshing = false
    }

    /**
     * Every adapter callback is routed to the presenter, which keeps the interest, share and
     * complaint logic out of the fragment.
     */
    override fun setUpRecyclerView(userPhoto: String) {
        val diffCallback = EventsDiffItemCallback
        val userId = usersInteractor.userId
        val userName = usersInteractor.userName
        adapter = RecyclerPopularAdapter(
            diffCallback,
            userName,
            userPhoto,
            userId,
            { event, eventImageView -> presenter.eventClicked(event, eventImageView) },
            { event, openComments ->
                presenter.eventInterestAdded(event, openComments)
            },
            { event, openComments ->
                presenter.eventInterestRemoved(event, openComments)
            },
            { event -> presenter.shareClicked(event) },
            { eventId -> presenter.complaintClicked(eventId) }
        )
        // Must be assigned before the smoothScroller below; both are used together by
        // smoothScrollPopularRecyclerView.
        layoutManager = PredictiveAnimationsLayoutManager(context)
        val context = getContext()
        // SNAP_TO_START aligns the target item's top with the list top instead of the nearest
        // visible edge.
        smoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        // Receives the search bar height and extra margins so the spacing around items accounts
        // for the overlaying bar.
        itemDecoration = PopularEventItemDecoration(
            resources.getDimensionPixelSize(R.dimen.event_item_bottom_margin),
            resources.getDimensionPixelSize(R.dimen.safe_area_space),
            binding.popularSearchBar.getExploreBarFullHeight(),
            resources.getDimensionPixelSize(R.dimen.explore_bar_bottom_additional_margin)
        )
        binding.popularRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = this@PopularFragment.layoutManager
            // The footer shows paging load and error states after the last event.
            adapter = this@PopularFragment.adapter
                .withLoadStateFooter(PagingLoadStateAdapter())
            addItemDecoration(itemDecoration)
        }
    }

    override fun setEvents(events: PagingData<EventItem>) {
        // submitData suspends while the given PagingData is being collected. Launching in the view
        // lifecycle scope cancels that collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.submitData(events)
        }
    }

    /**
     * Guarded because the presenter may request a refresh before the adapter exists.
     */
    override fun triggerAdapterRefresh() {
        if (::adapter.isInitialized) {
            adapter.refresh()
        }
    }

    /**
     * The worker performs the change in the background; failures come back through
     * interestChangeBroadcast.
     */
    override fun launchInterestAddWorker(eventId: String) {
        InterestChangeWorker.launchEventInterestAddWorker(requireContext(), eventId)
    }

    override fun launchInterestRemoveWorker(eventId: String) {
        InterestChangeWorker.launchEventInterestRemoveWorker(requireContext(), eventId)
    }

    /**
     * Keys are adapter positions mapped to the updated event items.
     */
    override fun eventsInterestStatesUpdated(events: HashMap<Int, EventItem>) {
        adapter.eventsInterestStatesUpdated(events)
    }

    override fun eventInterestStateError(position: Int) {
        // Passes true so the adapter marks the item at that position as failed.
        adapter.eventInterestStateError(position, true)
    }

    override fun openShareEventFragment(
        eventId: String,
        eventTitle: String,
        eventImage: String,
        eventStartTime: Long,
        eventEndTime: Long,
        organizerFullName: String,
        organizerImage: String,
        organizerUsername: String,
        organizerId: String,
        isOrganizerVerified: Boolean,
        registrationFormId: String?,
        registrationLink: String?
    ) {
        // The generated action takes start and end times first, so its arguments are reordered
        // relative to this method's parameters.
        navigateFurtherWithoutAnimation(
            PopularFragmentDirections.actionPopularFragmentToShareBottomSheetDialogFragment(
                eventStartTime,
                eventEndTime,
                eventTitle,
                eventImage,
                eventId,
                organizerId,
                organizerFullName,
                organizerImage,
                organizerUsername,
                isOrganizerVerified,
                registrationFormId,
                registrationLink
            )
        )
    }

    @Suppress("LongParameterList")
    override fun openEventDetailsFragment(
        eventId: String,
        eventTitle: String,
        eventImage: String,
        organizerFullName: String,
        organizerImage: String,
        organizerUsername: String,
        organizerId: String,
        isUserInterested: Boolean,
        isOrganizerVerified: Boolean,
        eventImageView: ImageView
    ) = navigateFurtherWithExtras(
        PopularFragmentDirections.actionPopularFragmentToDetailedFragment(
            eventId,
            eventTitle,
            eventImage,
            organizerId,
            organizerFullName,
            organizerImage,
            organizerUsername,
            isUserInterested,
            true,
            isOrganizerVerified
        ), formSharedTransitionExtras(eventImageView)
    )

    override fun hideProgress() {
        binding.popularSwipeRefresh.isRefreshing = false
    }

    /**
     * Shows the spinner only while the list has no children, so a load on an already filled list
     * stays silent; the else branch yields Unit to keep the expression type.
     */
    override fun showProgress() =
        if (binding.popularRecyclerView.childCount == 0) {
            binding.popularSwipeRefresh.isRefreshing = true
        } else {
            Unit
        }

    override fun getFragmentId(): Int {
        return R.id.popularFragment
    }

    override fun hideEmptyState() {
        binding.emptyState.emptyState.visibility = View.GONE
    }

    override fun askLocationPermission() {
        locationPermissionRegistration.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun askNotificationsPermission() {
        notificationsPermissionRegistration.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    override fun onShowComplainDialog(reportedId: String) {
        navigateFurther(
            PopularFragmentDirections.actionPopularFragmentToComplainDialog(
                reportedId,
                ReportType.EVENT_REPORT
            )
        )
    }

    override fun showMapBtn() = binding.popularMapBtn.revealBtnFromBottom()

    override fun showCitySearchTitle() = binding.popularSearchBar.showSearchTitleAnimated()

    override fun notifyFiltersInfoChanged() {
        // Jumps without animation, unlike the smooth scroll used by scrollToTop.
        if (::layoutManager.isInitialized) {
            layoutManager.scrollToPosition(0)
        }
    }

    /**
     * Filter variant: the button is made visible because clearing filters can fill the list again.
     */
    override fun showFiltersEmptyState() {
        binding.emptyState.emptyTitle.text =
            resources.getString(R.string.explore_empty_state_title)
        binding.emptyState.emptyNotice.text =
            resources.getString(R.string.explore_empty_state_filters_active_notice)
        binding.emptyState.emptyImage.setImageResource(R.drawable.ticket_illustration)
        binding.emptyState.emptyBtn.text =
            resources.getString(R.string.explore_empty_state_filters_button_text)
        binding.emptyState.emptyBtn.visibility = View.VISIBLE
        binding.emptyState.emptyState.visibility = View.VISIBLE
    }

    override fun showCityEmptyState() {
        binding.emptyState.emptyTitle.text =
            resources.getString(R.string.explore_empty_state_title)
        binding.emptyState.emptyNotice.text =
            resources.getString(R.string.explore_empty_state_city_notice)
        binding.emptyState.emptyImage.setImageResource(R.drawable.ticket_illustration)
        binding.emptyState.emptyBtn.visibility = View.GONE
        binding.emptyState.emptyState.visibility = View.VISIBLE
    }

    override fun registerReceivers() {
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of this receiver.
        requireContext().registerReceiver(
            interestChangeBroadcast, IntentFilter("ua.lanredor.InterestBroadcast"), Context.RECEIVER_NOT_EXPORTED
        )
    }

    override fun unregisterReceivers() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException;
        // catching it makes a repeated call only log.
        try {
            requireContext().unregisterReceiver(interestChangeBroadcast)
        } catch (e: IllegalArgumentException) {
            Log.e(PopularFragment::class.java.name, "unregisterInterestsWorkInfoReceiver: $e", e)
        }
    }

    override fun scrollToTop() {
        // Besides scrolling, this resets the filter chips to their start; the content-change
        // variant leaves them as they are.
        smoothScrollPopularRecyclerView()
        binding.popularSearchBar.scrollFiltersToStart()
    }

    override fun scrollToTopAfterContentChange() {
        smoothScrollPopularRecyclerView()
    }

    override fun launchRateUsFlow() {
        // With no attached activity nothing runs, and rateUsFlowCompleted is never reported.
        activity?.let {
            reviewManager.requestReviewFlow().apply {
                addOnSuccessListener { reviewInfo ->
                    reviewManager.launchReviewFlow(it, reviewInfo)
                }
            }.apply {
                // Attached to the request task, so it fires once the request succeeds or fails,
                // not after the user closes the review dialog.
                addOnCompleteListener { presenter.rateUsFlowCompleted() }
            }
        }
    }

    override fun openNotificationsPermissionDialog() {
        val accessGranted = (ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.POST_NOTIFICATIONS
        ) == PERMISSION_GRANTED)
        // The dialog opens only when notifications are not yet granted; otherwise the call does
        // nothing.
        if (!accessGranted) navigateFurtherWithoutAnimation(
            PopularFragmentDirections.actionPopularFragmentToNotificationPermissionDialogFragment()
        )
    }

}
