/*
 * Shows a paged list of one event's reviews in a RecyclerView with pull-to-refresh, driven by a
 * Moxy presenter. Navigation args, injected interactors and a DTO mapper are handed to the
 * presenter. The presenter then calls back through the view methods to submit paging data, toggle
 * the refresh spinner, or start the Play in-app review flow. Button clicks in the adapter are
 * forwarded to the presenter. Because the adapter is assigned in setUpViews, that must run before
 * any paging or refresh call.
 */
package ua.lanredor.ui.main.detailed.interactions.reviews

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentReviewListerBinding
import ua.lanredor.entity.response.review.ReviewItem
import ua.lanredor.shared.interactor.ReviewInteractor
import ua.lanredor.shared.interactor.StorageInteractor
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.PagingLoadStateAdapter

class ReviewListerFragment : BaseMvpFragment(
    R.layout.fragment_review_lister
), ReviewListerView {

    companion object {
        /**
         * Caps the line count of each review's notice text in a list cell and is passed to the
         * adapter as reviewNoticeLinesLimit.
         */
        const val REVIEW_NOTICE_MAX_LINES = 5
    }

    override fun getFragmentId() = R.id.reviewListerFragment

    private val binding by viewBinding(FragmentReviewListerBinding::bind)

    private val storageInteractor: StorageInteractor by inject()

    private val usersInteractor: UsersInteractor by inject()

    private val reviewInteractor: ReviewInteractor by inject()

    private val analytics: Analytics by inject()

    private val reviewManager: ReviewManager by inject()

    private val args: ReviewListerFragmentArgs by navArgs()

    /**
     * Moxy builds the presenter lazily from the navigation args. The mapper nests the
     * single-review mapper inside the list mapper.
     */
    private val presenter: ReviewListerPresenter by moxyPresenter {
        ReviewListerPresenter(
            eventId = args.eventId,
            reviewsCount = args.reviewsCount,
            ratingsCount = args.ratingsCount,
            rating = args.rating,
            analytics = analytics,
            storageInteractor = storageInteractor,
            usersInteractor = usersInteractor,
            reviewInteractor = reviewInteractor,
            mapReviewsDto = MappingFactory.run {
                makeReviewsPresentationMapper(
                    makeReviewPresentationMapper()
                )
            }
        )
    }

    /**
     * Assigned only in setUpRecyclerView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ReviewAdapter

    override fun setUpViews() {
        binding.recyclerView.run {
            setUpContentBottomPaddingInsetter(this)
            setUpRecyclerView()
        }
        // The lambda reads adapter when the swipe happens, after setup has assigned it. The
        // refresh reloads paging from the start.
        binding.swipeRefreshLayout.setOnRefreshListener { adapter.refresh() }
    }

    private fun setUpRecyclerView() {
        // Each click lambda forwards only the review id to the presenter. The update click ignores
        // its argument.
        adapter = ReviewAdapter(
            diffCallback = ReviewItemComparator,
            reviewNoticeLinesLimit = REVIEW_NOTICE_MAX_LINES,
            displayFullReview = true,
            false,
            reviewDetailsBtnClicked = { reviewId -> presenter.openReviewDetails(reviewId) },
            addReviewAsHelpfulBtnClicked = { reviewId -> presenter.addReviewAsHelpfulBtnClicked(reviewId) },
            removeReviewAsHelpfulBtnClicked = { reviewId -> presenter.removeReviewAsHelpfulBtnClicked(reviewId) },
            addReviewAsNotHelpfulBtnClicked = { reviewId -> presenter.addReviewAsNotHelpfulBtnClicked(reviewId) },
            removeReviewAsNotHelpfulBtnClicked = { reviewId -> presenter.removeReviewAsNotHelpfulBtnClicked(reviewId) },
            updateReviewBtnClicked = { presenter.openReviewUpdate() }
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Declares that the RecyclerView's own size does not change with its adapter contents.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(ReviewListerItemDecoration())
        // The RecyclerView receives the concatenated adapter with a load-state footer for appended
        // pages. Calls such as refresh and submitData still target the review adapter itself.
        binding.recyclerView.adapter = adapter.withLoadStateFooter(
            footer = PagingLoadStateAdapter()
        )
    }

    override fun showReviews(reviews: PagingData<ReviewItem>) {
        // submitData suspends while the paging stream is collected. Running it in the view
        // lifecycle scope cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.submitData(reviews)
        }
    }

    override fun refreshReviews() {
        adapter.refresh()
    }

    /**
     * These navigation and worker callbacks do nothing in this fragment.
     */
    override fun openReviewDetails(reviewId: String, eventId: String) = Unit

    override fun launchAddReviewAsHelpfulWorker(reviewId: String) = Unit

    override fun launchRemoveReviewAsHelpfulWorker(reviewId: String) = Unit

    override fun launchAddReviewAsNotHelpfulWorker(reviewId: String) = Unit

    override fun launchRemoveReviewAsNotHelpfulWorker(reviewId: String) = Unit

    /**
     * Progress reuses the swipe-refresh spinner instead of a separate indicator.
     */
    override fun showProgress() = showRefreshing()

    override fun showRefreshing() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        // Clears the spinner only when it is currently showing.
        if (binding.swipeRefreshLayout.isRefreshing) hideRefreshing()
    }

    override fun hideRefreshing() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun launchRateUsFlow() {
        // With no attached activity nothing runs, and the presenter is not told the flow
        // completed.
        activity?.let {
            reviewManager.requestReviewFlow().run {
                addOnSuccessListener { reviewInfo: ReviewInfo ->
                    reviewManager.launchReviewFlow(it, reviewInfo)
                }
                // This fires when the request task ends, whether it succeeded or failed. It does
                // not wait for the launched review flow to finish.
                addOnCompleteListener { presenter.rateUsFlowCompleted() }
            }
        }
    }

    override fun openReviewUpdate(eventId: String) = Unit

    override fun scrollToTop() = Unit

}
