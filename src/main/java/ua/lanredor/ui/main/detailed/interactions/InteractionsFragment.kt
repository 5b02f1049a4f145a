/*
 * Shows interaction statistics for one event, such as views, clicks, registrations, payments,
 * seats per price and rating. A Moxy presenter is built from the navigation argument's event,
 * analytics, the two interactors and a nested chain of presentation mappers. The presenter drives
 * the screen through the InteractionsView methods implemented here: setUpViews wires the
 * listeners, the veil and the seats list, then show/hide pairs toggle whole view groups and the
 * show… setters place strings the presenter has already formatted. User actions go back to the
 * presenter, and navigation leaves for info details or the review list.
 */
package ua.lanredor.ui.main.detailed.interactions

import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentInteractionsBinding
import ua.lanredor.entity.info.InfoDetailsItem
import ua.lanredor.entity.response.registration.AvailableSeatsPerPriceItem
import ua.lanredor.shared.interactor.CurrenciesInteractor
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.extensions.setUpDefaultSettings

class InteractionsFragment : BaseMvpFragment(R.layout.fragment_interactions), InteractionsView {

    /**
     * Bound to the fragment's view, so it may only be read between view creation and view
     * destruction, which covers every view-callback below.
     */
    private val binding by viewBinding(FragmentInteractionsBinding::bind)

    private val args: InteractionsFragmentArgs by navArgs()

    private val analytics: Analytics by inject()
    private val eventsInteractor: EventsInteractor by inject()
    private val currenciesInteractor: CurrenciesInteractor by inject()

    /**
     * moxyPresenter keeps one presenter across configuration changes, so this lambda and its read
     * of args.event run only when a new presenter is created. In the mapper chain, the interaction
     * mapper takes two children: a seats mapper that nests the per-prices, per-price and
     * price-item mappers, and a payout-sums mapper that nests the single payout-sum mapper.
     */
    private val presenter by moxyPresenter {
        InteractionsPresenter(
            args.event,
            analytics,
            currenciesInteractor,
            eventsInteractor,
            MappingFactory.makeInteractionPresentationMapper(
                MappingFactory.makeAvailableSeatsPresentationMapper(
                    MappingFactory.makeAvailableSeatsPerPricesPresentationMapper(
                        MappingFactory.makeAvailableSeatsPerPricePresentationMapper(
                            MappingFactory.makePriceItemPresentationMapper()
                        )
                    )
                ),
                MappingFactory.makeInteractionPayoutSumsPresentationMapper(
                    MappingFactory.makeInteractionPayoutSumPresentationMapper()
                )
            )
        )
    }

    /**
     * Assigned in setupRecyclerView, which setUpViews calls. If setupAvailableSeatsInfo runs
     * before that, it throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: RecyclerInteractionsAvailableSeatsPerPriceAdapter

    override fun getFragmentId() = R.id.interactionsFragment

    /**
     * Hides exactly the five views that showPaymentInfo makes visible, so the two calls are a
     * matched pair.
     */
    override fun hidePaymentInfo() = with(binding) {
        otherPaymentsWrapper.isVisible = false
        interactionsPaidCount.isVisible = false
        interactionsPaidTitle.isVisible = false
        interactionsAmountToBePaidCount.isVisible = false
        interactionsAmountToBePaidTitle.isVisible = false
    }

    /**
     * Also clears the swipe-refresh spinner, so one call ends whichever loading indicator the
     * presenter started: the veil or the pull-to-refresh.
     */
    override fun hideProgress() {
        binding.interactionsVeil.unVeil()
        hideRefreshing()
    }

    /**
     * Hides the same five views that showRating makes visible.
     */
    override fun hideRating() = with(binding) {
        interactionsRatingTitle.isVisible = false
        interactionsRatingValueWrapperTitle.isVisible = false
        interactionsRatingWrapper.isVisible = false
        interactionsReviewsTitle.isVisible = false
        interactionsReviewsDivider.isVisible = false
    }

    override fun hideRefreshing() = with(binding) {
        interactionsSwipeRefresh.isRefreshing = false
    }

    /**
     * Besides hiding the registration group, this makes blinkPaymentsWrapper visible.
     * showRegistrationInfo does the reverse, so after either call exactly one of the two groups is
     * shown.
     */
    override fun hideRegistrationInfo() = with(binding) {
        interactionsAmountToBePaidDivider.isVisible = false
        firstMainImpressionWrapper.isVisible = false
        secondMainImpressionWrapper.isVisible = false
        interactionsDetailsTitle.isVisible = false
        interactionsAttendeesTitle.isVisible = false
        interactionsRegisteredTitle.isVisible = false
        interactionsRegisteredCount.isVisible = false
        interactionsCancelledTitle.isVisible = false
        interactionsCancelledCount.isVisible = false
        interactionsCheckedInCount.isVisible = false
        interactionsCheckedInTitle.isVisible = false
        interactionsCheckedInDivider.isVisible = false

        blinkPaymentsWrapper.isVisible = true
    }

    override fun hideSeatsInfo() = with(binding) {
        interactionsAvailableSeatsTitle.isVisible = false
        interactionsAvailableSeatsRecyclerView.isVisible = false
        interactionsFullnessDivider.isVisible = false
    }

    /**
     * The info item is passed as the navigation argument of the info-details graph. The transition
     * runs without the animation that navigateFurther uses.
     */
    override fun openBlinkTicketingInfo(infoDetailsItem: InfoDetailsItem) {
        navigateFurtherWithoutAnimation(
            InteractionsFragmentDirections.actionInteractionsFragmentToInfoDetailsNavigation(
                infoDetailsItem
            )
        )
    }

    /**
     * The generated direction takes the values as reviewsCount, ratingsCount, rating. That order
     * differs from this method's parameter order, so a change to either signature must keep the
     * mapping aligned.
     */
    override fun openReviews(eventId: String, rating: Float, ratingsCount: Long, reviewsCount: Long) {
        navigateFurther(
            InteractionsFragmentDirections.actionInteractionsFragmentToReviewListerFragment(
                eventId,
                reviewsCount,
                ratingsCount,
                rating
            )
        )
    }

    override fun scrollToTop() {}

    /**
     * The refresh listener asks for a reload with true, the only place in this file that passes
     * that flag. setupRecyclerView runs last here so the adapter exists before the presenter can
     * push seat data.
     */
    override fun setUpViews() {
        showToolbar()
        hideBottomBar()
        setUpContentBottomPaddingInsetter(binding.root)

        binding.interactionsSwipeRefresh.setOnRefreshListener { presenter.loadInteractions(true) }
        binding.blinkPaymentsInfo.setOnClickListener { presenter.paymentsInfoBtnClicked() }
        with(binding.interactionsVeil) { setUpDefaultSettings() }
        setupRecyclerView()
    }

    /**
     * Hands the raw seat items to the adapter, which does its own display work for each price row.
     */
    override fun setupAvailableSeatsInfo(availableSeatsPerPrices: List<AvailableSeatsPerPriceItem>) {
        adapter.setAvailableSeatsPerPrice(availableSeatsPerPrices)
    }

    /**
     * The text is the localized label, one space, then amountPaid as given. The same view is
     * overwritten by showAmountPaidNotice, so the later of the two calls wins.
     */
    override fun showAmountPaid(amountPaid: String) = with(binding) {
        otherPaymentsSubtitle.text = "${resources.getString(R.string.event_amount_paid)} $amountPaid"
    }

    override fun showAmountPaidNotice() = with(binding) {
        otherPaymentsSubtitle.text = resources.getString(R.string.event_stats_money_soon)
    }

    override fun showAmountToBePaid(amountToBePaid: String) = with(binding) {
        interactionsAmountToBePaidCount.text = amountToBePaid
    }

    override fun showAttendeesCount(attendeesCount: String) = with(binding) {
        interactionsInterestsCount.text = attendeesCount
    }

    override fun showBuyBtnClicks(buyBtnClicks: String) = with(binding) {
        interactionsBuyClicksCount.text = buyBtnClicks
    }

    override fun showCancelledCount(cancelledCount: String) = with(binding) {
        interactionsCancelledCount.text = cancelledCount
    }

    override fun showCheckedInCount(checkedInCount: String) = with(binding) {
        interactionsCheckedInCount.text = checkedInCount
    }

    override fun showFirstMainImpressionSubtitle(subtitle: String) = with(binding) {
        firstMainImpressionSubtitle.text = subtitle
    }

    /**
     * The presenter passes a string resource id, not text, and the fragment resolves it here.
     * showSecondMainImpressionTitle works the same way.
     */
    override fun showFirstMainImpressionTitle(@StringRes title: Int) = with(binding) {
        firstMainImpressionTitle.text = resources.getString(title)
    }

    override fun showNewslettersCount(newslettersCount: String) = with(binding) {
        interactionsNewslettersCount.text = newslettersCount
    }

    override fun showPaidCount(paidCount: String) = with(binding) {
        interactionsPaidCount.text = paidCount
    }

    override fun showPaymentInfo() = with(binding) {
        otherPaymentsWrapper.isVisible = true
        interactionsPaidCount.isVisible = true
        interactionsPaidTitle.isVisible = true
        interactionsAmountToBePaidCount.isVisible = true
        interactionsAmountToBePaidTitle.isVisible = true
    }

    override fun showProgress() {
        binding.interactionsVeil.veil()
    }

    /**
     * "%.1f" rounds to one decimal in the default locale. For example, 4.25 becomes "4.3", and
     * some locales show it as "4,3".
     */
    override fun showRating(rating: Float, ratingsCount: Long, reviewsCount: Long) = with(binding) {
        interactionsRatingValueTitle.text = String.format("%.1f", rating)
        try {
            interactionsRatingBar.rating = rating
        } catch (e: Throwable) {
        }
        interactionsRatingsCount.text = resources.getString(R.string.overall_ratings_count, "$ratingsCount")
        // With no reviews, the listener is replaced by a no-op. This stops a click handler left
        // from an earlier call with reviews from still opening the review list.
        if (reviewsCount != 0L) {
            interactionsReviewsTitle.text = resources.getString(R.string.read_event_reviews, "$reviewsCount")
            interactionsReviewsTitle.setOnClickListener { presenter.reviewsBtnClicked() }
        } else {
            interactionsReviewsTitle.text = resources.getString(R.string.event_reviews_empty)
            interactionsReviewsTitle.setOnClickListener {}
        }
        // Makes the rating group visible again, undoing hideRating, so a refresh that brings a
        // rating after an empty load shows it.
        interactionsRatingTitle.isVisible = true
        interactionsRatingValueWrapperTitle.isVisible = true
        interactionsRatingWrapper.isVisible = true
        interactionsReviewsTitle.isVisible = true
        interactionsReviewsDivider.isVisible = true
    }

    override fun showRefreshing() = with(binding) {
        interactionsSwipeRefresh.isRefreshing = true
    }

    override fun showRegisteredCount(registeredCount: String) = with(binding) {
        interactionsRegisteredCount.text = registeredCount
    }

    /**
     * Mirror of hideRegistrationInfo. It shows the same twelve views and hides
     * blinkPaymentsWrapper.
     */
    override fun showRegistrationInfo() = with(binding) {
        interactionsAmountToBePaidDivider.isVisible = true
        firstMainImpressionWrapper.isVisible = true
        secondMainImpressionWrapper.isVisible = true
        interactionsDetailsTitle.isVisible = true
        interactionsAttendeesTitle.isVisible = true
        interactionsRegisteredTitle.isVisible = true
        interactionsRegisteredCount.isVisible = true
        interactionsCancelledTitle.isVisible = true
        interactionsCancelledCount.isVisible = true
        interactionsCheckedInCount.isVisible = true
        interactionsCheckedInTitle.isVisible = true
        interactionsCheckedInDivider.isVisible = true

        blinkPaymentsWrapper.isVisible = false
    }

    /**
     * Shows the same three views that hideSeatsInfo hides.
     */
    override fun showSeatsInfo() = with(binding) {
        interactionsAvailableSeatsTitle.isVisible = true
        interactionsAvailableSeatsRecyclerView.isVisible = true
        interactionsFullnessDivider.isVisible = true
    }

    override fun showSecondMainImpressionSubtitle(subtitle: String) = with(binding) {
        secondMainImpressionSubtitle.text = subtitle
    }

    override fun showSecondMainImpressionTitle(@StringRes title: Int) = with(binding) {
        secondMainImpressionTitle.text = resources.getString(title)
    }

    override fun showShareBtnClicks(shareBtnClicks: String) = with(binding) {
        interactionsSharesCount.text = shareBtnClicks
    }

    override fun showViewsCount(viewsCount: String) = with(binding) {
        interactionsViewsCount.text = viewsCount
    }

    /**
     * Creates a fresh adapter on each call and attaches it with a vertical LinearLayoutManager.
     * setHasFixedSize(true) tells RecyclerView that changes to its items do not change the list's
     * own size.
     */
    private fun setupRecyclerView() {
        adapter = RecyclerInteractionsAvailableSeatsPerPriceAdapter()
        with(binding) {
            interactionsAvailableSeatsRecyclerView.layoutManager =
                LinearLayoutManager(requireContext())
            interactionsAvailableSeatsRecyclerView.setHasFixedSize(true)
            interactionsAvailableSeatsRecyclerView.adapter = adapter
        }
    }

}
