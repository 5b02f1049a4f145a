/*
 * Shows a paged list of events for one profile, with pull-to-refresh, an empty-state panel and a
 * shared-element move to the event detail screen. The presenter gets the profile id from the
 * navigation arguments and drives the screen through the ArchivedView callbacks, such as
 * setEvents, showProgress and openEvent. adapter and layoutManager are lateinit and are set only
 * in setUpRecyclerView, so a callback that reaches them before setUpViews runs throws. A swipe
 * goes to the presenter, which answers through triggerAdapterRefresh and the refreshing calls.
 */
package ua.lanredor.ui.main.profile.settings.archived

import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentArchivedBinding
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.ui.main.attendees.AttendeeImageUtils
import ua.lanredor.ui.main.feed.EventDateSectionItemDecoration
import ua.lanredor.utils.PagingLoadStateAdapter
import ua.lanredor.utils.WrapContentLinearLayoutManager
import ua.lanredor.utils.extensions.formSharedTransitionExtras
import java.util.concurrent.TimeUnit

class ArchivedFragment : BaseMvpFragment(R.layout.fragment_archived),
    ArchivedView {
    private val binding by viewBinding(FragmentArchivedBinding::bind)

    private val eventsInteractor: EventsInteractor by inject()
    private val args by navArgs<ArchivedFragmentArgs>()
    /**
     * The moxyPresenter delegate creates the presenter, with the profile id, which may be null,
     * and a mapper assembled from MappingFactory. makePositionItemPresentationMapper and
     * makePriceItemPresentationMapper are each called twice, so each nested mapper gets its own
     * instance.
     */
    private val presenter: ArchivedPresenter by moxyPresenter {
        ArchivedPresenter(
            eventsInteractor,
            args.profileId,
            MappingFactory.makeEventsPresentationMapper(
                MappingFactory.makeEventItemPresentationMapper(
                    MappingFactory.makeCategoriesDomainPresentationMapper(MappingFactory.makeCategoryItemPresentationMapper()),
                    AttendeeImageUtils.createUsersMapper(MappingFactory),
                    MappingFactory.makePriceItemPresentationMapper(),
                    MappingFactory.makePriceItemsPresentationMapper(MappingFactory.makePriceItemPresentationMapper()),
                    MappingFactory.makePositionItemPresentationMapper(),
                    MappingFactory.makeUserItemPresentationMapper(MappingFactory.makePositionItemPresentationMapper())
                )
            )
        )
    }

    /**
     * The field holds the bare paging adapter rather than the footer-wrapped one, so submitData
     * and refresh reach the paging source directly.
     */
    lateinit var adapter: RecyclerEventsDateSectionedAdapter
    lateinit var layoutManager: LinearLayoutManager

    companion object {
        /**
         * newInstance packs userId with ArchivedFragmentArgs, under the key that navArgs later
         * reads back as profileId.
         */
        fun newInstance(userId: String?) = ArchivedFragment().apply {
            arguments = ArchivedFragmentArgs(userId).toBundle()
        }
    }

    override fun getFragmentId() = R.id.archivedFragment

    /**
     * The enter transition is postponed before the views are built, and the swipe listener is
     * attached last, once the adapter exists for any refresh.
     */
    override fun setUpViews() {
        setUpSharedTransitionConfig()
        hideBottomBar()
        showToolbar()
        setUpContentBottomPaddingInsetter(binding.root)
        setUpRecyclerView()
        binding.archivedSwipeRefresh.setOnRefreshListener { onSwipeRefresh() }
    }

    private fun setUpRecyclerView() {
        // The click callback passes the tapped ImageView to the presenter, which hands it back in
        // openEvent as the shared element.
        adapter = RecyclerEventsDateSectionedAdapter(
            diffCallback = EventsDiffItemCallback,
            eventClicked = { eventItem, imageView ->
                presenter.eventClicked(eventItem, imageView)
            })

        layoutManager = WrapContentLinearLayoutManager(requireContext())
        binding.archivedRecyclerView.apply {
            addItemDecoration(EventDateSectionItemDecoration(requireContext()))
            // setHasFixedSize tells RecyclerView that adapter changes do not resize the view
            // itself, so it can skip a full layout pass.
            setHasFixedSize(true)
            layoutManager = this@ArchivedFragment.layoutManager
            // withLoadStateFooter returns a concatenated adapter, so the paging load or error row
            // shows below the last event.
            adapter = this@ArchivedFragment.adapter.withLoadStateFooter(PagingLoadStateAdapter())
        }
    }

    private fun setUpSharedTransitionConfig() {
        // The 20 ms timeout starts the enter transition anyway if startPostponedEnterTransition is
        // never called.
        postponeEnterTransition(20L, TimeUnit.MILLISECONDS)
    }

    override fun setEvents(events: PagingData<EventItem>) {
        // submitData suspends until newer data replaces it, so it runs in the view's lifecycle
        // scope and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.submitData(events)
        }
    }

    override fun triggerAdapterRefresh() {
        adapter.refresh()
    }

    override fun scrollToTop() {
    }

    override fun showRefreshing() {
        binding.archivedSwipeRefresh.isRefreshing = true
    }

    override fun hideRefreshing() {
        binding.archivedSwipeRefresh.isRefreshing = false
    }

    override fun showProgress() {
        // The spinner shows only while the list has no laid-out rows, so a reload over visible
        // events does not cover them.
        if (binding.archivedRecyclerView.childCount == 0) showRefreshing()
    }

    /**
     * hideProgress and hideRefreshing both clear the same SwipeRefreshLayout indicator.
     */
    override fun hideProgress() = hideRefreshing()

    override fun showEmptyState() {
        // The texts and image are set on every call, and the button is hidden so the panel has no
        // action.
        binding.emptyState.emptyTitle.text = resources.getString(R.string.nothing_found)
        binding.emptyState.emptyNotice.text =
            resources.getString(R.string.archived_interests_empty_state)
        binding.emptyState.emptyImage.setImageResource(R.drawable.calendar_illustration)
        binding.emptyState.emptyBtn.isVisible = false
        binding.emptyState.emptyState.isVisible = true
    }

    override fun hideEmptyState() {
        binding.emptyState.emptyState.isVisible = false
    }

    override fun openEvent(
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
    ) {
        // isSharedElementTransition is always true here, since the image view is always sent as
        // the shared element.
        val action = ArchivedFragmentDirections.actionArchivedFragmentToDetailedFragment(
            eventId = eventId,
            eventTitle = eventTitle,
            eventImage = eventImage,
            organizerId = organizerId,
            organizerFullName = organizerFullName,
            organizerImage = organizerImage,
            organizerUsername = organizerUsername,
            isUserInterested = isUserInterested,
            isSharedElementTransition = true,
            organizerVerified = isOrganizerVerified
        )
        val extras = formSharedTransitionExtras(eventImageView)
        navigateFurtherWithExtras(action, extras)
    }

    /**
     * SwipeRefreshLayout shows its own spinner on a swipe, and hideRefreshing clears it once the
     * presenter finishes.
     */
    private fun onSwipeRefresh() {
        presenter.triggerRefreshAction()
    }
}
