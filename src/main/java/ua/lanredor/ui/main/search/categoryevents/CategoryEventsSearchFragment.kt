/*
 * Shows a paged, date-sectioned list of events for one category, optionally limited to a city,
 * using values taken from navigation arguments. The presenter is built lazily with a category and
 * a position made from those arguments and a nested chain of presentation mappers. setUpViews
 * builds the list, and the presenter then drives the screen through the view callbacks below:
 * toggling progress and empty state, setting the category name, submitting paging data and opening
 * an event's detail screen with a shared-element transition.
 */
package ua.lanredor.ui.main.search.categoryevents

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.TimeUnit
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentCategoryEventsSearchBinding
import ua.lanredor.entity.response.events.CategoryItem
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.entity.response.events.PositionItem
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.ui.main.attendees.AttendeeImageUtils
import ua.lanredor.ui.main.feed.EventDateSectionItemDecoration
import ua.lanredor.ui.main.profile.settings.archived.EventsDiffItemCallback
import ua.lanredor.ui.main.profile.settings.archived.RecyclerEventsDateSectionedAdapter
import ua.lanredor.utils.PagingLoadStateAdapter
import ua.lanredor.utils.WrapContentLinearLayoutManager
import ua.lanredor.utils.extensions.formSharedTransitionExtras
import ua.lanredor.utils.extensions.getCurrentScreenWidth

class CategoryEventsSearchFragment :
    BaseMvpFragment(R.layout.fragment_category_events_search),
    CategoryEventsSearchView {
    private val binding by viewBinding(FragmentCategoryEventsSearchBinding::bind)
    override fun getFragmentId(): Int = R.id.categoryEventsSearchFragment
    private val eventsInteractor by inject<EventsInteractor>()
    private val args: CategoryEventsSearchFragmentArgs by navArgs()
    /**
     * Built on first access, so the navigation arguments are read at that point. Each new
     * presenter gets random ids for the category and position, zero coordinates and empty strings
     * for address, country and locale; a missing city or city code also becomes an empty string.
     */
    private val presenter by moxyPresenter {
        CategoryEventsSearchPresenter(
            eventsInteractor,
            category = CategoryItem(
                UUID.randomUUID().toString(),
                args.categoryUniqueCode,
                args.category,
            ),
            position = PositionItem(
                positionId = UUID.randomUUID().toString(),
                latitude = 0.0,
                longitude = 0.0,
                address = String.EMPTY,
                city = args.city ?: String.EMPTY,
                country = String.EMPTY,
                locale = String.EMPTY,
                positionUniqueCode = args.cityUniqueCode ?: String.EMPTY,
            ),
            eventsDto = MappingFactory.makeEventsPresentationMapper(
                MappingFactory.makeEventItemPresentationMapper(
                    MappingFactory.makeCategoriesDomainPresentationMapper(
                        MappingFactory.makeCategoryItemPresentationMapper(),
                    ),
                    AttendeeImageUtils.createUsersMapper(MappingFactory),
                    MappingFactory.makePriceItemPresentationMapper(),
                    MappingFactory.makePriceItemsPresentationMapper(MappingFactory.makePriceItemPresentationMapper()),
                    MappingFactory.makePositionItemPresentationMapper(),
                    MappingFactory.makeUserItemPresentationMapper(MappingFactory.makePositionItemPresentationMapper()),
                ),
            ),
        )
    }

    private lateinit var layoutManager: WrapContentLinearLayoutManager
    private lateinit var adapter: RecyclerEventsDateSectionedAdapter

    override fun setUpViews() {
        setUpSharedTransitionConfig()
        hideBottomBar()
        showToolbar()
        setUpContentBottomPaddingInsetter(binding.root)
        setUpRecyclerView()
    }

    /**
     * The presenter is asked to show the current category before the bar is measured. Measuring at
     * the exact screen width with an unspecified height returns the height the bar's content
     * needs, even if it has not been laid out yet. That height is handed to the section decoration
     * as its header offset.
     */
    private fun calculateExploreBarHeaderHeight(): Int {
        presenter.showCurrentCategory()
        with(binding.exploreBarWrapper) {
            val wSpec =
                View.MeasureSpec.makeMeasureSpec(requireContext().getCurrentScreenWidth(), View.MeasureSpec.EXACTLY)
            val hSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            measure(wSpec, hSpec)
        }
        return binding.exploreBarWrapper.measuredHeight
    }

    /**
     * Item clicks go to the presenter together with the clicked image view, which is later used
     * for the shared transition. The decoration is added first, and working out its header height
     * already calls into the presenter.
     */
    private fun setUpRecyclerView() {
        adapter = RecyclerEventsDateSectionedAdapter(
            EventsDiffItemCallback,
            { event, eventImageView -> presenter.eventClicked(event, eventImageView) },
        )
        layoutManager = WrapContentLinearLayoutManager(context)
        binding.interestsRecyclerView.addItemDecoration(
            EventDateSectionItemDecoration(requireContext(), calculateExploreBarHeaderHeight()),
        )
        binding.interestsRecyclerView.apply {
            // The qualified this is needed because inside apply the plain names refer to the
            // RecyclerView's own layoutManager and adapter.
            layoutManager = this@CategoryEventsSearchFragment.layoutManager
            setHasFixedSize(true)
            // The RecyclerView gets the paging adapter combined with a load-state footer, while
            // the adapter field keeps the paging adapter itself so that setEvents can submit data
            // to it.
            adapter =
                this@CategoryEventsSearchFragment.adapter.withLoadStateFooter(PagingLoadStateAdapter())
        }
    }

    private fun setUpSharedTransitionConfig() {
        // Postpones the enter transition with a 20 ms timeout, so it starts no later than that.
        postponeEnterTransition(20L, TimeUnit.MILLISECONDS)
    }

    /**
     * The progress bar and the list are never visible together; hideProgress reverses both
     * settings.
     */
    override fun showProgress() {
        binding.interestsProgressBar.visibility = View.VISIBLE
        binding.interestsRecyclerView.visibility = View.GONE
    }

    override fun showRefreshing() {
        // no-op
    }

    override fun hideProgress() {
        binding.interestsProgressBar.visibility = View.GONE
        binding.interestsRecyclerView.visibility = View.VISIBLE
    }

    override fun hideRefreshing() {
        // no-op
    }

    override fun showCategoryName(category: String) {
        binding.exploreSearchCategory.text = category
    }

    /**
     * Fills in the shared empty-state layout with search-specific texts and hides its button.
     */
    override fun showEmptyState() {
        binding.emptyState.emptyTitle.text = resources.getString(R.string.nothing_found)
        binding.emptyState.emptyNotice.text = resources.getString(R.string.try_with_another_event_search)
        binding.emptyState.emptyImage.setImageResource(R.drawable.ticket_illustration)
        binding.emptyState.emptyBtn.visibility = View.GONE
        binding.emptyState.emptyState.visibility = View.VISIBLE
    }

    override fun hideEmptyState() {
        binding.emptyState.emptyState.visibility = View.GONE
    }

    override fun setEvents(events: PagingData<EventItem>) {
        // submitData suspends, so it runs in the view lifecycle scope and is cancelled when the
        // view is destroyed. Each call starts a new coroutine, and the newest PagingData replaces
        // the one shown before.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.submitData(events)
        }
    }

    override fun scrollToTop() {
        // no-op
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
        eventImageView: ImageView,
    ) {
        // organizerId is passed ahead of organizerFullName, unlike this method's parameter order,
        // and the argument after isUserInterested is always true.
        val action = CategoryEventsSearchFragmentDirections.actionCategoryEventsSearchFragmentToDetailedFragment(
            eventId,
            eventTitle,
            eventImage,
            organizerId,
            organizerFullName,
            organizerImage,
            organizerUsername,
            isUserInterested,
            true,
            isOrganizerVerified,
        )
        // Extras built from the clicked event image let the detail screen share that image in its
        // transition.
        navigateFurtherWithExtras(action, formSharedTransitionExtras(eventImageView))
    }
}
