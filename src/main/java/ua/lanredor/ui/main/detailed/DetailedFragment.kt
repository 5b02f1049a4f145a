/*
 * Shows the full details of one event and acts as the passive view for DetailedPresenter. The
 * presenter decides what to show and calls the many show, hide, set and open methods here, while
 * clicks, pull-to-refresh, menu picks, fragment results and worker broadcasts are passed back to
 * it. Before the full event loads, the presenter is seeded from the navigation arguments, so the
 * title, image and organizer can appear at once. A Google map, three RecyclerViews, up to five
 * attendee avatars and a collapsible description are filled when the presenter asks. setUpViews
 * and onMapReady create the adapters and the map that later presenter calls depend on, and most
 * navigation goes through the generated DetailedFragmentDirections.
 */
package ua.lanredor.ui.main.detailed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.CalendarContract
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionInflater
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.Coil
import coil.request.ImageRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentDetailedBinding
import ua.lanredor.databinding.MapInfoWindowBinding
import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.entity.response.events.CategoryItem
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.substringOrNull
import ua.lanredor.shared.interactor.CategoriesInteractor
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.ui.main.attendees.AttendeeImageUtils
import ua.lanredor.ui.main.map.HorizontalEventItemDecoration
import ua.lanredor.ui.main.popular.RecyclerPopularAdapter
import ua.lanredor.ui.main.profile.settings.archived.EventsDiffItemCallback
import ua.lanredor.ui.main.schedule.ScheduleFragment
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.SnapHelper
import ua.lanredor.utils.binding.animateDetailedInterestAdd
import ua.lanredor.utils.binding.animateDetailedInterestRemove
import ua.lanredor.utils.enums.ReportType
import ua.lanredor.utils.extensions.bitmapDescriptorFromVector
import ua.lanredor.utils.extensions.doAfterAnimationRepeated
import ua.lanredor.utils.extensions.formEventIdImageTransitionName
import ua.lanredor.utils.extensions.formSharedTransitionExtras
import ua.lanredor.utils.extensions.eventsShareLink
import ua.lanredor.utils.extensions.linkify
import ua.lanredor.utils.extensions.setUpDefaultSettings
import ua.lanredor.utils.setCenteredImageSpanText
import ua.lanredor.worker.InterestChangeWorker

class DetailedFragment : BaseMvpFragment(R.layout.fragment_detailed),
    DetailedView, OnMapReadyCallback, GoogleMap.InfoWindowAdapter {

    /**
     * The moxyPresenter factory builds the presenter from the four injected dependencies, the
     * preview from formEventPreview and a chain of MappingFactory presentation mappers. The
     * mappers are, in order: categories, event-saving (nesting the position, price and prices
     * savers), an events list mapper, a single event item mapper and a user mapper. The event item
     * mapper is built twice with the same inner mappers, once inside the list mapper and once on
     * its own, so any change to how one event is mapped must be made in both places.
     */
    internal val presenter: DetailedPresenter by moxyPresenter {
        DetailedPresenter(analytics,
            eventsInteractor, usersInteractor, categoriesInteractor,
            formEventPreview(),
            MappingFactory.makeCategoriesDomainPresentationMapper(MappingFactory.makeCategoryItemPresentationMapper()),
            MappingFactory.makeEventCreationSavingDomainPresentationMapper(
                MappingFactory.makeEventUpdatingPositionSavingPresentationMapper(),
                MappingFactory.makeEventUpdatingPriceSavingPresentationMapper(),
                MappingFactory.makeEventUpdatingPricesSavingPresentationMapper(
                    MappingFactory.makeEventUpdatingPriceSavingPresentationMapper()
                )
            ),

            MappingFactory.makeEventsPresentationMapper(
                MappingFactory.makeEventItemPresentationMapper(
                    MappingFactory.makeCategoriesDomainPresentationMapper(MappingFactory.makeCategoryItemPresentationMapper()),
                    AttendeeImageUtils.createUsersMapper(MappingFactory),
                    MappingFactory.makePriceItemPresentationMapper(),
                    MappingFactory.makePriceItemsPresentationMapper(MappingFactory.makePriceItemPresentationMapper()),
                    MappingFactory.makePositionItemPresentationMapper(),
                    MappingFactory.makeUserItemPresentationMapper(MappingFactory.makePositionItemPresentationMapper())
                )
            ),

            MappingFactory.makeEventItemPresentationMapper(
                MappingFactory.makeCategoriesDomainPresentationMapper(MappingFactory.makeCategoryItemPresentationMapper()),
                AttendeeImageUtils.createUsersMapper(MappingFactory),
                MappingFactory.makePriceItemPresentationMapper(),
                MappingFactory.makePriceItemsPresentationMapper(MappingFactory.makePriceItemPresentationMapper()),
                MappingFactory.makePositionItemPresentationMapper(),
                MappingFactory.makeUserItemPresentationMapper(MappingFactory.makePositionItemPresentationMapper())
            ),

            MappingFactory.makeUserItemPresentationMapper(MappingFactory.makePositionItemPresentationMapper())
        )
    }
    /**
     * These are resolved lazily through Koin on first read. All four are read inside the presenter
     * factory, and usersInteractor is read again for the current user's name and id when the
     * adapters are built.
     */
    private val analytics by inject<Analytics>()
    private val usersInteractor by inject<UsersInteractor>()
    private val eventsInteractor by inject<EventsInteractor>()
    private val categoriesInteractor by inject<CategoriesInteractor>()

    /**
     * These adapters are lateinit. The categories and organizer adapters are created in
     * setUpViews. The similar-events adapter is created only when the presenter calls
     * setUpSimilarEventsAdapter, so setSimilarEvents and similarEventInterestStateChanged need
     * that call to have happened first.
     */
    private lateinit var recyclerCategoriesAdapter: RecyclerCategoriesAdapter
    private lateinit var recyclerSimilarAdapter: RecyclerPopularAdapter
    private lateinit var recyclerOrganizerEventsPreviewAdapter: RecyclerOrganizerEventsPreviewAdapter

    private val args by navArgs<DetailedFragmentArgs>()
    /**
     * This stays null until onMapReady. Every use goes through a safe call, so clearMap and
     * showEventLocationCoordinates do nothing before the map is ready.
     */
    private var locationMap: GoogleMap? = null

    /**
     * These are assigned only in onCreateMenu. Until the menu exists, the show and hide menu-item
     * methods change nothing, which is why onCreateMenu asks the presenter to decide their
     * visibility again.
     */
    private var statisticsMenuItem: MenuItem? = null
    private var complaintMenuItem: MenuItem? = null

    internal val binding by viewBinding(FragmentDetailedBinding::bind)

    // Passes interest worker errors for an event on to the presenter
    private val interestChangeBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Both extras must be present and non-empty, otherwise the broadcast is ignored. The
            // two fallbacks to String.EMPTY below are reached only after this check has passed.
            if (intent != null &&
                intent.getStringExtra("ERROR_MESSAGE")?.isNotEmpty() == true &&
                intent.getStringExtra("EVENT_ID")?.isNotEmpty() == true
            ) {
                presenter.interestWorkerInfoObserved(
                    intent.getStringExtra("EVENT_ID") ?: String.EMPTY,
                    intent.getStringExtra("ERROR_MESSAGE") ?: String.EMPTY
                )
            }
        }
    }

    override fun getFragmentId() = R.id.detailedFragment

    /**
     * Builds a partial EventItem holding only what the navigation arguments carry: the organizer's
     * id, username, full name, verified flag and photo, plus the event id, title, image and
     * interest flag. The presenter receives it as a preview, so the header can render before the
     * full event arrives. It reads args, so it needs the fragment's arguments bundle to be set.
     */
    private fun formEventPreview(): EventItem {
        val eventItem = EventItem()
        val organizer = UserItem()
        organizer.userId = args.organizerId
        organizer.userName = args.organizerUsername
        organizer.fullName = args.organizerFullName
        organizer.verified = args.organizerVerified
        organizer.photo = args.organizerImage
        eventItem.user = organizer
        eventItem.eventId = args.eventId
        eventItem.title = args.eventTitle
        eventItem.image = args.eventImage
        eventItem.userInterested = args.isUserInterested
        return eventItem
    }

    private fun setUpSharedTransitionConfig() {
        // When the screen is opened from another event's image, the move transition is used both
        // for the shared-element enter and for the return.
        if (args.isSharedElementTransition) {
            sharedElementEnterTransition =
                TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
            returnTransition =
                TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
            // Entering is postponed for at most 20 ms. showEventImage can release it sooner
            // through startPostponedEnterTransition, and otherwise it starts when the timeout
            // ends.
            postponeEnterTransition(20, TimeUnit.MILLISECONDS)
            // The transition name is derived from the event id. It has to match the name the
            // source screen gave its image, or the shared element is not matched and no move
            // animation runs.
            ViewCompat.setTransitionName(binding.detailedEventImage, args.eventId.formEventIdImageTransitionName())
        }
    }

    override fun setUpViews() {
        // The shared-transition setup runs first, so the image view carries its transition name
        // before the postponed enter transition is started.
        setUpSharedTransitionConfig()

        showToolbar()
        hideBottomBar()
        setUpContentBottomPaddingInsetter(binding.detailedInterestBtnWrapper)

        setUpCategoriesAdapter()

        setUpOrganizerEventsAdapter()
        setUpAddToCalendarBtn()

        // The map is a child fragment looked up by id. If it is missing or is not a
        // SupportMapFragment, the safe cast gives null, getMapAsync is never called and
        // locationMap stays null.
        val mapFragment = childFragmentManager
            .findFragmentById(R.id.detailed_map) as? SupportMapFragment
        mapFragment?.getMapAsync(this)

        binding.detailedSwipeRefresh.setOnRefreshListener {
            presenter.refreshActionTriggered()
        }
        binding.detailedVeil.setUpDefaultSettings()

        (requireActivity() as? MenuHost)?.addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.detailed_options_menu, menu)
                    statisticsMenuItem = menu.findItem(R.id.event_statistics)
                    // Both items start hidden. The presenter then decides, through
                    // checkIfCurrentUserIsEventOrganizer and the show and hide menu-item
                    // callbacks, which of them the current user may see.
                    statisticsMenuItem?.isVisible = false

                    complaintMenuItem = menu.findItem(R.id.complain_event)
                    complaintMenuItem?.isVisible = false

                    presenter.checkIfCurrentUserIsEventOrganizer()
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    when (menuItem.itemId) {
                        R.id.event_statistics -> {
                            presenter.statisticsClick()
                        }

                        R.id.complain_event -> {
                            presenter.showComplainDialog()
                        }

                        else -> return false
                    }
                    // Returning true marks the two known items as handled. Any other id returns
                    // false, so other menu providers or the activity can still handle it.
                    return true
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        // Another screen reports an edit under the key "EVENT_CHANGE_RESULT". The changed event id
        // comes in "EVENT_CHANGE_ID", and a missing id is passed on as an empty string.
        setFragmentResultListener("EVENT_CHANGE_RESULT") { _, bundle ->
            presenter.checkIfEventInfoChanged(bundle.getString("EVENT_CHANGE_ID") ?: String.EMPTY)
        }
    }

    override fun scrollToTop() {
    }

    override fun showTicketRegistration() {
        binding.detailedTicketInfo.text = getString(R.string.registration_required)
    }

    override fun showIncorrectCurrencyServicePriceError(minValue: Double, maxValue: Double) {
        showError(getString(R.string.service_payments_values_error, minValue.toString(), maxValue.toString()))
    }

    override fun showRegistrationNotNeeded() {
        binding.detailedTicketInfo.text = getString(R.string.registration_not_needed)
    }

    override fun showTicketPrice(price: String) {
        // Only the trailing price is restyled. The span starts at length minus price.length. For
        // example, with a price of "100 UAH" (7 characters) and a 30-character string, the span
        // covers indexes 23 to 30 and gets semibold with no underline, while the leading labels
        // keep the view's own style.
        val spannable = SpannableString("${getString(R.string.tickets_available)} ${getString(R.string.price_from)} $price")
        spannable.setSpan(object: CharacterStyle() {
            override fun updateDrawState(tp: TextPaint) {
                tp.apply {
                    isUnderlineText = false
                    typeface = ResourcesCompat.getFont(
                        binding.detailedTicketInfo.context, R.font.montserrat_semibold
                    )
                }
            }

        }, spannable.length - price.length, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.detailedTicketInfo.text = spannable
    }

    override fun clearMap() {
        // This removes every marker from the map. It does nothing if the map is not ready yet.
        locationMap?.clear()
    }

    override fun showProgress() {
        binding.detailedVeil.veil()
    }

    override fun hideProgress() {
        // Removing the skeleton veil also stops the pull-to-refresh spinner, so one call ends both
        // kinds of loading indicator.
        binding.detailedVeil.unVeil()
        hideRefreshing()
    }

    override fun showRefreshing() {
        binding.detailedSwipeRefresh.isRefreshing = true
    }

    override fun hideRefreshing() {
        binding.detailedSwipeRefresh.isRefreshing = false
    }

    override fun disablePullToRefresh() {
        binding.detailedSwipeRefresh.isEnabled = false
    }

    override fun enablePullToRefresh() {
        binding.detailedSwipeRefresh.isEnabled = true
    }

    override fun showEventImage(image: String) {
        with(binding.detailedEventImage) {
            // The first target(this) is replaced by the onSuccess target set inside apply. Coil
            // then hands the loaded drawable to the lambda, which sets it on the view by hand.
            val request = ImageRequest.Builder(context)
                .data(image)
                .target(this)
                .apply {
                    crossfade(true)
                    target(onSuccess = { drawable ->
                        binding.detailedEventImage.setImageDrawable(drawable)
                        if (presenter.currentEventImage() != image) {
                            startPostponedEnterTransition()
                        }
                        presenter.eventImageSet(image)
                    })
                }
                .build()

            val imageLoader = Coil.imageLoader(context)
            imageLoader.enqueue(request)
        }
    }

    override fun showEventTitle(title: String) {
        binding.detailedEventTitle.text = title
    }

    override fun showEventLocationOnline() {
        binding.detailedLocation.text = getString(R.string.online)
    }

    override fun showEventLocationWrapper() {
        binding.detailedMap.visibility = View.VISIBLE
        binding.detailedLocationTitle.visibility = View.VISIBLE
        binding.detailedRouteBtn.visibility = View.VISIBLE
    }

    override fun hideEventLocationWrapper() {
        binding.detailedMap.visibility = View.GONE
        binding.detailedLocationTitle.visibility = View.GONE
        binding.detailedRouteBtn.visibility = View.GONE
    }

    override fun showDates(date: String, time: String) {
        // The combined date and time text is made clickable. A click does the same as the
        // add-to-calendar button: it asks the presenter to save the event to the calendar.
        binding.detailedDateTime.text = "$date ${getString(R.string.at)} $time"
        binding.detailedDateTime.setOnClickListener {
            presenter.saveEventToCalendarClick()
        }
    }

    internal fun addDescriptionMoreButton(description: String) {
        // Reads the index just past the last visible character on the fifth line. The TextView
        // must already be laid out, or layout is null, which is why this runs from a pre-draw
        // listener. The cap is set to DESCRIPTION_MAX_LINES only after that index is taken.
        // A description of fewer lines has no fifth line and is shown whole, without "more".
        if (binding.detailedDescription.lineCount < DESCRIPTION_MAX_LINES) return
        val lineEnd = binding.detailedDescription.layout.getLineVisibleEnd(DESCRIPTION_MAX_LINES - 1)
        binding.detailedDescription.maxLines = DESCRIPTION_MAX_LINES
        val readMore = resources.getString(R.string.more)
        // The room reserved for the label is counted with a leading space, plus 3 more for the
        // "...". The text built below appends the label itself, without that space, right after
        // the dots.
        val spacedReadMore = " $readMore"

        // Worked example: if the fifth line's visible end is 180 and the label is 4 characters
        // (spaced, 5), the cut is 180 - 5 - 3 = 172. The shown text is the first 172 characters,
        // then "...", then the label, 179 in all, which fits within the visible end. If
        // substringOrNull returns null, the whole description is used instead.
        if (description.length >= (lineEnd - spacedReadMore.length - 3)) {
            val subSequence =
                description.substringOrNull(0, (lineEnd - spacedReadMore.length - 3))
                    ?.plus("...")
                    ?.plus(readMore)
                    ?: description

            val spannableStringBuilder = SpannableString(subSequence)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    presenter.descriptionMoreBtnClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.typeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_medium_font)
                    ds.color = ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark)
                    ds.isUnderlineText = false
                }
            }
            // The clickable span is placed at the first occurrence of the label found by indexOf
            // in the built text. It is styled medium, in the primary dark colour and without
            // underline, and a click asks the presenter to expand the description.
            spannableStringBuilder.setSpan(
                clickableSpan,
                subSequence.indexOf(readMore),
                subSequence.indexOf(readMore) + readMore.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.detailedDescription.text = spannableStringBuilder
        } else {
            // When the description is shorter than the cut point, it is set as plain text under
            // the five-line cap, with no label.
            binding.detailedDescription.text = description
        }
    }

    /**
     * The organizer's image, name, title and button all lead to the same presenter action, so a
     * tap anywhere on the organizer block opens the host profile.
     */
    override fun setHostnameProfileClick() {
        binding.detailedOrganizerImage.setOnClickListener { presenter.hostProfileClick() }
        binding.detailedOrganizerName.setOnClickListener { presenter.hostProfileClick() }
        binding.detailedOrganizerTitle.setOnClickListener { presenter.hostProfileClick() }
        binding.detailedOrganizerBtn.setOnClickListener { presenter.hostProfileClick() }
    }

    override fun showOrganizerImage(image: String) {
        with(binding.detailedOrganizerImage) {
            val imageLoader = Coil.imageLoader(context)
            val request = AttendeeImageUtils
                .configureImageRequest(ImageRequest.Builder(context), image, this, true)
            request.placeholder(R.drawable.placeholder)
            // The placeholder is shown while the image loads and is also passed as the error
            // image, so a failed load still leaves a visible avatar.
            AttendeeImageUtils.loadImageWithError(request, R.drawable.placeholder, imageLoader)
        }
    }

    override fun showOrganizerName(name: String, isVerified: Boolean) {
        binding.detailedOrganizerName.text = name
        // A verified organizer gets the badge as the end compound drawable. Otherwise all four
        // compound drawables are cleared, which also removes a badge left from an earlier event.
        if (isVerified) {
            binding.detailedOrganizerName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.drawable.ic_verification_badge, 0
            )
        } else {
            binding.detailedOrganizerName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, 0, 0
            )
        }
    }

    override fun showUserInterestedBtn() {
        // Nothing happens unless the fragment is attached. The colour lookup and the resources
        // used by these interest-button methods need a context, and the presenter may call them
        // after the fragment has been detached.
        if (isAdded) {
            binding.detailedInterestBtn.setBackgroundResource(R.drawable.joined_button_bg)
            binding.detailedInterestBtn.setTextColor(
                ContextCompat.getColor(
                    binding.detailedInterestBtn.context,
                    R.color.colorPrimaryDark
                )
            )
            binding.detailedInterestBtn.setCenteredImageSpanText(
                R.string.attending, R.drawable.ic_event_added
            )
        }
    }

    override fun showUserInterestedPriceBtn(price: String) {
        if (isAdded) {
            binding.detailedInterestBtn.setBackgroundResource(R.drawable.joined_button_bg)
            binding.detailedInterestBtn.setTextColor(
                ContextCompat.getColor(
                    binding.detailedInterestBtn.context,
                    R.color.colorPrimaryDark
                )
            )
            // The label is built by joining four strings with spaces: buy, ticket, price-from and
            // the price. For example, "Buy ticket from 100".
            binding.detailedInterestBtn.text =
                resources.getString(R.string.buy) + " " +
                    resources.getString(R.string.ticket) + " " +
                    resources.getString(R.string.price_from) + " " + price
        }
    }

    override fun showUserInterestedRegisterBtn() {
        if (isAdded) {
            binding.detailedInterestBtn.setBackgroundResource(R.drawable.joined_button_bg)
            binding.detailedInterestBtn.setTextColor(
                ContextCompat.getColor(
                    binding.detailedInterestBtn.context,
                    R.color.colorPrimaryDark
                )
            )
            binding.detailedInterestBtn.text = resources.getString(R.string.register)
        }
    }

    override fun showUserNotInterestedBtn() {
        if (isAdded) {
            binding.detailedInterestBtn.setBackgroundResource(R.drawable.purple_btn_background)
            binding.detailedInterestBtn.setTextColor(
                ContextCompat.getColor(
                    binding.detailedInterestBtn.context,
                    R.color.colorWhite
                )
            )
            binding.detailedInterestBtn.setCenteredImageSpanText(
                R.string.join, R.drawable.ic_add_event_white
            )
        }
    }

    override fun showAttendingCount(count: Int) {
        // The whole count text is built first. Then only the trailing label gets the regular black
        // style, found by subtracting the label's length from the total. For example, with count
        // 12 and a 9-character label, "12 " plus the label is 12 long, and the span covers indexes
        // 3 to 12 while the number keeps the view's style.
        val spannableStringBuilder = SpannableString("$count ${resources.getString(R.string.attending_to_event)}")
        spannableStringBuilder.setSpan(object : CharacterStyle() {
            override fun updateDrawState(tp: TextPaint) {
                tp.typeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_regular_font)
                tp.color = ContextCompat.getColor(requireContext(), R.color.colorBlack)
                tp.isUnderlineText = false
            }
        }, spannableStringBuilder.length - resources.getString(R.string.attending_to_event).length,
            spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.detailedAttendingCount.text = spannableStringBuilder
    }

    override fun setAttendeesClickListener() {
        binding.detailedAttendingCount.setOnClickListener {
            presenter.openAttendeesFragment()
        }
    }

    override fun setInterestClickListener() {
        binding.detailedInterestBtn.setOnClickListener {
            presenter.interestBtnClick()
        }
    }

    /**
     * The create and change variants share one button and both hide the join button. They differ
     * only in text: plain create-event text here, or the configure label with an edit icon from
     * setUpChangeEventBtn.
     */
    override fun showCreateEventBtn() {
        binding.detailedInterestBtn.visibility = View.GONE
        setUpCreateEventBtn()
        binding.detailedChangeEventBtn.visibility = View.VISIBLE
    }

    override fun showChangeEventBtn() {
        binding.detailedInterestBtn.visibility = View.GONE
        setUpChangeEventBtn()
        binding.detailedChangeEventBtn.visibility = View.VISIBLE
    }

    override fun showJoinEventBtn() {
        binding.detailedInterestBtn.visibility = View.VISIBLE
        binding.detailedChangeEventBtn.visibility = View.GONE
    }

    override fun showChangeEventCreationPreviewBtn() {
        // The share button is reused as an edit button for a creation preview. Whichever of this
        // method and showShareBtn runs last decides the icon and the click action.
        binding.detailedShareBtn.setImageResource(R.drawable.ic_edit_event_grey)
        binding.detailedShareBtn.setOnClickListener {
            presenter.changeEventPreviewBtnClicked()
        }
    }

    override fun setChangeEventClickListener() {
        binding.detailedChangeEventBtn.setOnClickListener {
            presenter.editEventBtnClicked()
        }
    }

    override fun showCategories() {
        binding.detailedCategoriesRecyclerView.visibility = View.VISIBLE
    }

    override fun hideCategories() {
        binding.detailedCategoriesRecyclerView.visibility = View.GONE
    }

    override fun setEventCategories(categories: List<CategoryItem>) {
        // This needs recyclerCategoriesAdapter, which setUpViews creates.
        recyclerCategoriesAdapter.setCategories(categories)
    }

    override fun showBuyTicket() {
        binding.detailedTicketBtn.text = resources.getString(R.string.buy)
        binding.detailedTicketBtn.visibility = View.VISIBLE
        // The buy and register variants share one button and one presenter action. Only the label
        // differs.
        binding.detailedTicketBtn.setOnClickListener {
            presenter.ticketClick()
        }
    }

    override fun hideBuyTicket() {
        binding.detailedTicketBtn.visibility = View.GONE
    }

    override fun showRegisterBtn() {
        binding.detailedTicketBtn.text = resources.getString(R.string.register)
        binding.detailedTicketBtn.visibility = View.VISIBLE
        binding.detailedTicketBtn.setOnClickListener {
            presenter.ticketClick()
        }
    }

    override fun setSimilarEvents(events: PagingData<EventItem>) {
        // Paging's submitData suspends while it collects the stream. Launching it in the view
        // lifecycle scope ties the collection to the view, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            recyclerSimilarAdapter.submitData(events)
        }
    }

    override fun setOrganizerEvents(events: PagingData<EventItem>) {
        viewLifecycleOwner.lifecycleScope.launch {
            recyclerOrganizerEventsPreviewAdapter.submitData(events)
        }
    }

    override fun setUpEventDescriptionWithMoreBtn(description: String) {
        binding.detailedDescription.text = description
        // Links are made clickable before the pre-draw pass. When addDescriptionMoreButton
        // truncates the text, it replaces it with a plain SpannableString that holds only the
        // label span.
        binding.detailedDescription.linkify()

        with(binding.detailedDescription) {
            // The listener runs once, right before the next draw, when the TextView has been
            // measured and has a layout. It then removes itself, so the truncation is worked out
            // exactly once for each call.
            OneShotPreDrawListener.add(this) {
                addDescriptionMoreButton(description)
            }
        }
    }

    override fun descriptionMoreBtnClick(description: String) {
        // The fade goes from fully opaque to transparent in 200 ms and then, in reverse mode, back
        // to opaque in another 200 ms. The text is swapped when the first pass repeats, so the
        // change happens while the view is invisible.
        val fadeAnimation = AlphaAnimation(1f, 0f).apply {
            duration = 200
            repeatCount = 1
            repeatMode = Animation.REVERSE
            doAfterAnimationRepeated {
                // remove more button
                binding.detailedDescription.maxLines = 200
                binding.detailedDescription.text = description
                binding.detailedDescription.linkify()
            }
        }
        binding.detailedDescription.startAnimation(fadeAnimation)
    }

    override fun hideOrganizerEventsPreview() {
        binding.detailedOrganizerEventsPreviewRecyclerView.visibility = View.GONE
        binding.detailedOrganizerEventsPreviewTitle.visibility = View.GONE
    }

    override fun showOrganizerEventsPreview() {
        binding.detailedOrganizerEventsPreviewRecyclerView.visibility = View.VISIBLE
        binding.detailedOrganizerEventsPreviewTitle.visibility = View.VISIBLE
    }

    override fun hideSimilarEvents() {
        binding.detailedSimilarWrapper.visibility = View.GONE
    }

    override fun showSimilarEvents() {
        binding.detailedSimilarWrapper.visibility = View.VISIBLE
    }

    override fun showScheduleBtn() {
        // The embedded ScheduleFragment is found by a tag taken from a string resource and is told
        // which event to load. If it is absent, nothing is loaded, but the title and container are
        // still made visible.
        val scheduleFragment = childFragmentManager.findFragmentByTag(getString(R.string.detailed_schedule_fragment)) as? ScheduleFragment
        scheduleFragment?.loadEventInformationFromEventDetails(args.eventId)

        binding.detailedScheduleTitle.setOnClickListener {
            presenter.scheduleClick()
        }
        binding.detailedScheduleTitle.visibility = View.VISIBLE
        binding.detailedScheduleFragment.visibility = View.VISIBLE
    }

    override fun hideScheduleBtn() {
        binding.detailedScheduleFragment.visibility = View.GONE
        binding.detailedScheduleTitle.visibility = View.GONE
    }

    override fun showComplaintMenuItem() {
        complaintMenuItem?.isVisible = true
    }

    override fun hideComplaintMenuItem() {
        complaintMenuItem?.isVisible = false
    }

    override fun showEventStatisticsMenuItem() {
        statisticsMenuItem?.isVisible = true
    }

    override fun hideEventStatisticsMenuItem() {
        statisticsMenuItem?.isVisible = false
    }

    override fun showShareBtn() {
        binding.detailedShareBtn.setImageResource(R.drawable.ic_share)
        binding.detailedShareBtn.setOnClickListener {
            presenter.shareClicked()
        }
    }

    override fun showEventLocationAddress(address: String) {
        binding.detailedLocation.text = address
        binding.detailedLocation.setOnClickListener {
            presenter.addressClick()
        }
        binding.detailedRouteBtn.setOnClickListener {
            presenter.addressClick()
        }
    }

    override fun showEventLocationCoordinates(latLng: LatLng, eventTitle: String) {
        requireContext().run {
            // A marker titled with the event name and using the pin vector is added only when the
            // map is ready. The title is what getInfoWindow later shows.
            locationMap?.let {
                val markerOptions = MarkerOptions()
                    .title(eventTitle)
                    .icon(
                        ContextCompat.getDrawable(this, R.drawable.ic_pin)?.bitmapDescriptorFromVector()
                    )
                    .position(latLng)
                it.addMarker(markerOptions)
            }
        }

        // The camera is centred on the event at zoom 16 (EVENT_DETAILED_MAP_PREVIEW_ZOOM). Like
        // the marker, this is skipped while locationMap is null.
        locationMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, EVENT_DETAILED_MAP_PREVIEW_ZOOM))
    }

    override fun showActionButtonsWrapper() {
        binding.detailedInterestBtnWrapper.visibility = View.VISIBLE
    }

    override fun hideActionButtonsWrapper() {
        binding.detailedInterestBtnWrapper.visibility = View.GONE
    }

    override fun onMapReady(googleMap: GoogleMap) {
        locationMap = googleMap
        // The map is a static preview: every gesture is off and only the zoom buttons stay. The
        // presenter is asked to bind the location only now, because drawing the marker needs the
        // map.
        locationMap?.uiSettings?.isZoomControlsEnabled = true
        locationMap?.uiSettings?.setAllGesturesEnabled(false)
        locationMap?.setInfoWindowAdapter(this)
        presenter.bindEventLocation()
    }

    override fun getInfoContents(marker: Marker): View? {
        // Returning null here makes the map use the full custom view from getInfoWindow and skip
        // the default frame.
        return null
    }

    override fun getInfoWindow(marker: Marker): View {
        // A fresh info-window view is inflated each time with the marker's title, or an empty
        // string when the marker has none.
        val bindingMap = MapInfoWindowBinding.inflate(LayoutInflater.from(context), null, false)
        bindingMap.eventTitle.text = marker.title ?: String.EMPTY
        return bindingMap.root
    }

    override fun openAttendeesFragment(eventId: String, attendeesCount: Int, organizerId: String) {
        navigateFurther(
            DetailedFragmentDirections.actionDetailedFragmentToAttendeesFragment(eventId, attendeesCount, organizerId)
        )
    }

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
    ) {
        // This opens another event on this same destination. The isSharedElementTransition
        // argument is true, so the new screen sets up the image move, and the extras carry the
        // tapped image view.
        navigateFurtherWithExtras(
            DetailedFragmentDirections.actionDetailedFragmentSelf(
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
            ),
            formSharedTransitionExtras(eventImageView)
        )
    }

    override fun openCategoryEventsSearch(
        category: String,
        categoryUniqueCode: String,
        city: String?,
        cityUniqueCode: String?
    ) {
        navigateFurther(
            DetailedFragmentDirections.actionDetailedFragmentToCategoryEventsSearchFragment(
                city, categoryUniqueCode, category, cityUniqueCode
            )
        )
    }

    override fun openChangeEventPreviewFragment(currentEvent: SavingEvent) {
        navigateFurther(
            DetailedFragmentDirections.actionDetailedFragmentToChangeEventFragment(currentEvent)
        )
    }

    override fun openCreatedEventFragment(
        eventId: String,
        eventTitle: String,
        eventImage: String,
        organizerFullName: String,
        organizerImage: String,
        organizerUsername: String,
        organizerId: String,
        isUserInterested: Boolean,
        isOrganizerVerified: Boolean,
    ) {
        // Navigates to this screen for a newly created event, with the shared transition off.
        // Popping up to createEventTitleFragment inclusive removes the creation screens from the
        // back stack, so Back does not go back into them.
        navigateFurtherWithOptions(
            DetailedFragmentDirections.actionDetailedFragmentToDetailedFragment(
                eventId,
                eventTitle,
                eventImage,
                organizerId,
                organizerFullName,
                organizerImage,
                organizerUsername,
                isUserInterested,
                false,
                isOrganizerVerified
            ),
            NavOptions.Builder().apply {
                setPopUpTo(R.id.createEventTitleFragment, true)
            }
        )
    }

    override fun openEditEventFragment(eventId: String, currentEvent: SavingEvent) {
        navigateFurtherWithoutAnimation(
            DetailedFragmentDirections.actionDetailedFragmentToEditEventBottomSheetDialogFragment(
                eventId, currentEvent
            )
        )
    }

    override fun openEventLocation(latitude: Double, longitude: Double, eventTitle: String) {
        // Locale.US keeps a dot as the decimal separator in the coordinates
        val locationEvent = String.format(Locale.US,
            "http://maps.google.com/maps?daddr=%f,%f (%s)", latitude, longitude, eventTitle)
        // The URI asks for directions to the coordinates, with the title in parentheses.
        // setPackage limits the intent to the Google Maps app instead of offering a chooser.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(locationEvent))
        intent.setPackage("com.google.android.apps.maps")
        startActivity(intent)
    }

    override fun openEventStatisticsFragment(currentEvent: SavingEvent) {
        navigateFurther(
            DetailedFragmentDirections.actionDetailedFragmentToInteractionsFragment(currentEvent)
        )
    }

    override fun openOrganizerCreatedEventsFragment(userId: String) {
        navigateFurther(
            DetailedFragmentDirections.actionDetailedFragmentToCreatedEventsPagerFragment(userId)
        )
    }

    override fun openProfileFragment(userId: String) {
        navigateFurther(
            DetailedFragmentDirections.actionDetailedFragmentToProfileFragment(userId)
        )
    }

    override fun openScheduleFragment(eventId: String, eventTitle: String) {
        navigateFurther(
            DetailedFragmentDirections.actionDetailedFragmentToScheduleFragment(eventId, eventTitle)
        )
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
        navigateFurtherWithoutAnimation(
            DetailedFragmentDirections.actionDetailedFragmentToShareBottomSheetDialogFragment(
                eventStartTime, eventEndTime, eventTitle, eventImage, eventId,
                organizerId, organizerFullName, organizerImage, organizerUsername, isOrganizerVerified,
                registrationFormId,
                registrationLink
            )
        )
    }

    /**
     * Tells the adapter whether the interest change at this position failed, so it can update that
     * row.
     */
    override fun organizerEventInterestStateChanged(position: Int, afterError: Boolean) {
        recyclerOrganizerEventsPreviewAdapter.eventInterestStateError(position, afterError)
    }

    override fun similarEventInterestStateChanged(position: Int, afterError: Boolean) {
        recyclerSimilarAdapter.eventInterestStateError(position, afterError)
    }

    override fun onShowComplainDialog(reportedId: String) {
        navigateFurther(
            DetailedFragmentDirections.actionDetailedFragmentToComplainDialog(
                reportedId, ReportType.EVENT_REPORT
            )
        )
    }

    override fun openTicketLinkPage(link: String) {
        // The ticket link is opened as a browsable VIEW intent through a chooser, so the user
        // always picks the handling app.
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            addCategory(Intent.CATEGORY_BROWSABLE)
            data = Uri.parse(link)
        }

        startActivity(Intent.createChooser(intent, (resources.getString(R.string.choose_application))))
    }

    override fun registerReceivers() {
        // The receiver listens for the app's "ua.lanredor.InterestBroadcast" action.
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering to it.
        requireContext().registerReceiver(
            interestChangeBroadcast,
            IntentFilter("ua.lanredor.InterestBroadcast"),
            Context.RECEIVER_NOT_EXPORTED
        )
    }

    override fun unregisterReceivers() {
        // Android throws IllegalArgumentException when unregistering a receiver that is not
        // registered. That case is logged, so an unmatched unregister call does not crash the
        // screen.
        try {
            requireContext().unregisterReceiver(interestChangeBroadcast)
        } catch (e: IllegalArgumentException) {
            Log.e(DetailedFragment::class.java.name, "unregisterInterestsWorkInfoReceiver: $e", e)
        }
    }

    /**
     * The interest change is run by a background worker. Its failures come back through
     * interestChangeBroadcast, which passes the event id and message to the presenter.
     */
    override fun launchInterestAddWorker(eventId: String) {
        InterestChangeWorker.launchEventInterestAddWorker(requireContext(), eventId)
    }

    override fun launchInterestRemoveWorker(eventId: String) {
        InterestChangeWorker.launchEventInterestRemoveWorker(requireContext(), eventId)
    }

    override fun animateUserInterestedBtn() {
        // The presenter is handed to the animation helper, which can call back into it.
        binding.detailedInterestBtn.animateDetailedInterestAdd(presenter)
    }

    override fun animateUserNotInterestedBtn() {
        binding.detailedInterestBtn.animateDetailedInterestRemove(presenter)
    }

    override fun displayUnlistedLabel() {
        binding.detailedUnlistedLabel.visibility = View.VISIBLE
    }

    override fun hideUnlistedLabel() {
        binding.detailedUnlistedLabel.visibility = View.GONE
    }

    override fun displayCancelledLabel() {
        // Cancelled and passed states reuse the happening-now label view with the cancelled
        // background and different text. showHappeningNowLabel and hideHappeningNowLabel change
        // only its visibility.
        binding.detailedHappeningNowLabel.visibility = View.VISIBLE
        binding.detailedHappeningNowLabel.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.cancelled_bg)
        binding.detailedHappeningNowLabel.text = resources.getString(R.string.cancelled)
    }

    override fun displayPassedLabel() {
        binding.detailedHappeningNowLabel.visibility = View.VISIBLE
        binding.detailedHappeningNowLabel.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.cancelled_bg)
        binding.detailedHappeningNowLabel.text = resources.getString(R.string.passed)
    }

    override fun showHappeningNowLabel() {
        binding.detailedHappeningNowLabel.visibility = View.VISIBLE
    }

    override fun hideHappeningNowLabel() {
        binding.detailedHappeningNowLabel.visibility = View.GONE
    }

    override fun saveEventToCalendar(event: EventItem) {
        // The calendar insert intent carries the title, address, start and end times, and the
        // description followed by two line breaks and the event's share link. An empty event time
        // zone becomes null, and the elvis operator then falls back to the device default id.
        val calIntent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, event.title)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, event.position.address)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.startTime)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.endTime)
            .putExtra(CalendarContract.Events.DESCRIPTION, event.description + "\n\n" + event.eventId.eventsShareLink)
            .putExtra(CalendarContract.Events.EVENT_TIMEZONE, event.timeZone.ifEmpty { null } ?: TimeZone.getDefault().id)
        startActivity(Intent.createChooser(calIntent, (resources.getString(R.string.choose_application))))
    }

    override fun setUpSimilarEventsAdapter(userPhoto: String) {
        // Interest changes in the similar list first update the same event's state in the
        // organizer list, then report the change. The organizer adapter does the reverse, so an
        // event shown in both lists stays in step.
        recyclerSimilarAdapter = RecyclerPopularAdapter(
            eventClicked = { event, eventImageView ->
                presenter.similarEventClick(event, eventImageView)
            },
            eventInterestAdded = { item, afterError ->
                presenter.updateOrganizerEventsAttendingState(item.eventId, isAttending = true)
                presenter.eventInterestAdded(item, afterError)
            },
            eventInterestRemoved = { item, afterError ->
                presenter.updateOrganizerEventsAttendingState(item.eventId, isAttending = false)
                presenter.eventInterestRemoved(item, afterError)
            },
            shareBtnClicked = { event ->
                presenter.shareClicked(event)
            },
            eventComplaintBtnClicked = { eventId ->
                presenter.complaintClicked(eventId)
            },
            diffUtilCallback = EventsDiffItemCallback,
            currentUserName = usersInteractor.userName,
            currentUserId = usersInteractor.userId,
            currentUserPhoto = userPhoto
        )

        val layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        binding.detailedSimilarRecyclerView.apply {
            setHasFixedSize(true)
            this.layoutManager = layoutManager

            // The decoration gets the top and bottom margins as positional arguments, then the
            // padding and safe-area space by name.
            addItemDecoration(
                HorizontalEventItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.detailed_organizer_top_margin),
                    resources.getDimensionPixelSize(R.dimen.detailed_similar_events_bottom_margin),
                    padding = resources.getDimensionPixelSize(R.dimen.attending_left_dimen),
                    safeAreaSpace = resources.getDimensionPixelSize(R.dimen.safe_area_space)
                )
            )

            adapter = recyclerSimilarAdapter
        }

        // A snap helper is attached so the horizontal list settles on one card after a fling.
        SnapHelper().attachToRecyclerView(binding.detailedSimilarRecyclerView)
    }

    private fun setUpOrganizerEventsAdapter() {
        // The constructor arguments are positional, in this order: diff callback, user name, user
        // id, the more-events action, the event click, interest added and interest removed.
        // Reordering them would silently swap the callbacks.
        recyclerOrganizerEventsPreviewAdapter = RecyclerOrganizerEventsPreviewAdapter(
            EventsDiffItemCallback,
            usersInteractor.userName,
            usersInteractor.userId,
            {
                presenter.moreOrganizerEventsClicked()
            },
            { event, eventImageView ->
                presenter.similarEventClick(event, eventImageView)
            },
            { item, afterError ->
                presenter.updateSimilarEventsAttendingState(item.eventId, true)
                presenter.eventInterestAdded(item, afterError)
            },
            { item, afterError ->
                presenter.updateSimilarEventsAttendingState(item.eventId, false)
                presenter.eventInterestRemoved(item, afterError)
            }
        )

        val layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )

        binding.detailedOrganizerEventsPreviewRecyclerView.apply {
            setHasFixedSize(true)
            this.layoutManager = layoutManager

            // The decoration uses the list's top margin dimension.
            addItemDecoration(
                RecyclerOrganizerEventsPreviewItemDecoration(
                    requireContext(),
                    resources.getDimensionPixelSize(R.dimen.detailed_organizer_events_preview_list_top_margin)
                )
            )
            adapter = recyclerOrganizerEventsPreviewAdapter
        }
    }

    private fun setUpCategoriesAdapter() {
        val categoryClickListener = { category: CategoryItem ->
            presenter.eventCategoryClicked(category)
        }
        // A tap on a category is passed to the presenter, which can open a search by that
        // category.
        recyclerCategoriesAdapter = RecyclerCategoriesAdapter(categoryClickListener)
        val layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.detailedCategoriesRecyclerView.apply {
            this.layoutManager = layoutManager
            setHasFixedSize(true)
            addItemDecoration(
                RecyclerCategoryItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.attending_left_dimen),
                    resources.getDimensionPixelSize(R.dimen.safe_area_space)
                )
            )
            adapter = recyclerCategoriesAdapter
        }
    }

    private fun setUpAddToCalendarBtn() {
        binding.detailedAddToCalendarBtn.setOnClickListener {
            presenter.saveEventToCalendarClick()
        }
    }

    private fun setUpChangeEventBtn() {
        binding.detailedChangeEventBtn.setCenteredImageSpanText(
            R.string.configure, R.drawable.ic_edit_event
        )
    }

    private fun setUpCreateEventBtn() {
        binding.detailedChangeEventBtn.text = getString(R.string.create_event)
    }

    override fun removeUserInterestedPhoto(userId: String) {
        when {
            // Only the first visible slot whose user_id tag matches is cleared and hidden. When
            // the first slot is removed, the second slot's negative left margin, set by
            // showFirstInterested so it overlaps the first, is reset to 0 so it no longer shifts
            // left into empty space.
            binding.detailedFirstInterestImage.visibility == View.VISIBLE && binding.detailedFirstInterestImage.getTag(R.id.user_id) == userId -> {
                binding.detailedFirstInterestImage.setTag(R.id.user_id, null)
                binding.detailedFirstInterestImage.visibility = View.GONE
                if (binding.detailedSecondInterestImage.visibility == View.VISIBLE && binding.detailedSecondInterestImage.getTag(R.id.user_id) != null) {
                    binding.detailedSecondInterestImage.updateLayoutParams<LinearLayout.LayoutParams> {
                        setMargins(
                            0,
                            0,
                            0,
                            0
                        )
                    }
                }
            }

            // For slots two to five, removal only clears the tag and hides the view. No margins
            // change.
            binding.detailedSecondInterestImage.visibility == View.VISIBLE && binding.detailedSecondInterestImage.getTag(R.id.user_id) == userId -> {
                binding.detailedSecondInterestImage.setTag(R.id.user_id, null)
                binding.detailedSecondInterestImage.visibility = View.GONE
            }

            binding.detailedThirdInterestImage.visibility == View.VISIBLE && binding.detailedThirdInterestImage.getTag(R.id.user_id) == userId -> {
                binding.detailedThirdInterestImage.setTag(R.id.user_id, null)
                binding.detailedThirdInterestImage.visibility = View.GONE
            }

            binding.detailedFourthInterestImage.visibility == View.VISIBLE && binding.detailedFourthInterestImage.getTag(R.id.user_id) == userId -> {
                binding.detailedFourthInterestImage.setTag(R.id.user_id, null)
                binding.detailedFourthInterestImage.visibility = View.GONE
            }

            binding.detailedFifthInterestImage.visibility == View.VISIBLE && binding.detailedFifthInterestImage.getTag(R.id.user_id) == userId -> {
                binding.detailedFifthInterestImage.setTag(R.id.user_id, null)
                binding.detailedFifthInterestImage.visibility = View.GONE
            }
        }
    }

    override fun removeUserIdsFromInterestImages() {
        // Only the user_id tags are cleared and visibility is left as it is. Afterward, each
        // showXInterested call reloads its slot even for the same user, because a null tag never
        // matches.
        binding.detailedFirstInterestImage.setTag(R.id.user_id, null)
        binding.detailedSecondInterestImage.setTag(R.id.user_id, null)
        binding.detailedThirdInterestImage.setTag(R.id.user_id, null)
        binding.detailedFourthInterestImage.setTag(R.id.user_id, null)
        binding.detailedFifthInterestImage.setTag(R.id.user_id, null)
    }

    override fun showUserInterestedPhoto(photo: String, userId: String) {
        // The avatar goes into the first hidden slot in order from first to fifth. When all five
        // are visible, the call changes nothing.
        when {
            binding.detailedFirstInterestImage.visibility == View.GONE -> showFirstInterested(photo, userId)
            binding.detailedSecondInterestImage.visibility == View.GONE -> showSecondInterested(photo, userId)
            binding.detailedThirdInterestImage.visibility == View.GONE -> showThirdInterested(photo, userId)
            binding.detailedFourthInterestImage.visibility == View.GONE -> showFourthInterested(photo, userId)
            binding.detailedFifthInterestImage.visibility == View.GONE -> showFifthInterested(photo, userId)
        }
    }

    override fun showFirstInterested(image: String, userId: String) {
        // The slot is reloaded only when it holds no user or a different one. Repeating a call for
        // the user already shown does not restart the image load.
        if (binding.detailedFirstInterestImage.getTag(R.id.user_id) == null ||
            binding.detailedFirstInterestImage.getTag(R.id.user_id) != userId
        ) {
            binding.detailedFirstInterestImage.setOnClickListener {
                presenter.openAttendeesFragment()
            }
            binding.detailedFirstInterestImage.visibility = View.VISIBLE
            with(binding.detailedFirstInterestImage) {
                val imageLoader = Coil.imageLoader(context)
                val request = AttendeeImageUtils
                    .configureImageRequest(ImageRequest.Builder(context), image, this, true)
                request.placeholder(R.drawable.placeholder)
                AttendeeImageUtils.loadImageWithError(request, R.drawable.placeholder, imageLoader)
            }
            binding.detailedFirstInterestImage.setTag(R.id.user_id, userId)
            // When the second avatar is already showing a user, it gets a negative left margin of
            // attending_left_dimen, so it overlaps the first. removeUserInterestedPhoto undoes
            // this.
            if (binding.detailedSecondInterestImage.visibility == View.VISIBLE && binding.detailedSecondInterestImage.getTag(R.id.user_id) != null) {
                binding.detailedSecondInterestImage.updateLayoutParams<LinearLayout.LayoutParams> {
                    setMargins(
                        resources.getDimensionPixelSize(R.dimen.attending_left_dimen) * -1,
                        0,
                        0,
                        0
                    )
                }
            }
        }
    }

    override fun hideFirstInterested() {
        binding.detailedFirstInterestImage.visibility = View.GONE
    }

    override fun showSecondInterested(image: String, userId: String) {
        if (binding.detailedSecondInterestImage.getTag(R.id.user_id) == null ||
            binding.detailedSecondInterestImage.getTag(R.id.user_id) != userId
        ) {
            binding.detailedSecondInterestImage.setOnClickListener {
                presenter.openAttendeesFragment()
            }
            binding.detailedSecondInterestImage.visibility = View.VISIBLE
            with(binding.detailedSecondInterestImage) {
                val imageLoader = Coil.imageLoader(context)
                val request = AttendeeImageUtils
                    .configureImageRequest(ImageRequest.Builder(context), image, this, true)
                request.placeholder(R.drawable.placeholder)
                AttendeeImageUtils.loadImageWithError(request, R.drawable.placeholder, imageLoader)
            }
            binding.detailedSecondInterestImage.setTag(R.id.user_id, userId)
        }
    }

    override fun hideSecondInterested() {
        binding.detailedSecondInterestImage.visibility = View.GONE
    }

    override fun showThirdInterested(image: String, userId: String) {
        if (binding.detailedThirdInterestImage.getTag(R.id.user_id) == null ||
            binding.detailedThirdInterestImage.getTag(R.id.user_id) != userId
        ) {
            binding.detailedThirdInterestImage.setOnClickListener {
                presenter.openAttendeesFragment()
            }
            binding.detailedThirdInterestImage.visibility = View.VISIBLE
            with(binding.detailedThirdInterestImage) {
                val imageLoader = Coil.imageLoader(context)
                val request = AttendeeImageUtils
                    .configureImageRequest(ImageRequest.Builder(context), image, this, true)
                request.placeholder(R.drawable.placeholder)
                AttendeeImageUtils.loadImageWithError(request, R.drawable.placeholder, imageLoader)
            }
            binding.detailedThirdInterestImage.setTag(R.id.user_id, userId)
        }
    }

    override fun hideThirdInterested() {
        binding.detailedThirdInterestImage.visibility = View.GONE
    }

    override fun showFourthInterested(image: String, userId: String) {
        if (binding.detailedFourthInterestImage.getTag(R.id.user_id) == null ||
            binding.detailedFourthInterestImage.getTag(R.id.user_id) != userId
        ) {
            binding.detailedFourthInterestImage.setOnClickListener {
                presenter.openAttendeesFragment()
            }
            binding.detailedFourthInterestImage.visibility = View.VISIBLE
            with(binding.detailedFourthInterestImage) {
                val imageLoader = Coil.imageLoader(context)
                val request = AttendeeImageUtils
                    .configureImageRequest(ImageRequest.Builder(context), image, this, true)
                request.placeholder(R.drawable.placeholder)
                AttendeeImageUtils.loadImageWithError(request, R.drawable.placeholder, imageLoader)
            }
            binding.detailedFourthInterestImage.setTag(R.id.user_id, userId)
        }
    }

    override fun hideFourthInterested() {
        binding.detailedFourthInterestImage.visibility = View.GONE
    }

    override fun showFifthInterested(image: String, userId: String) {
        if (binding.detailedFifthInterestImage.getTag(R.id.user_id) == null ||
            binding.detailedFifthInterestImage.getTag(R.id.user_id) != userId
        ) {
            binding.detailedFifthInterestImage.setOnClickListener {
                presenter.openAttendeesFragment()
            }
            binding.detailedFifthInterestImage.visibility = View.VISIBLE
            with(binding.detailedFifthInterestImage) {
                val imageLoader = Coil.imageLoader(context)
                val request = AttendeeImageUtils
                    .configureImageRequest(ImageRequest.Builder(context), image, this, true)
                request.placeholder(R.drawable.placeholder)
                AttendeeImageUtils.loadImageWithError(request, R.drawable.placeholder, imageLoader)
            }
            binding.detailedFifthInterestImage.setTag(R.id.user_id, userId)
        }
    }

    override fun hideFifthInterested() {
        binding.detailedFifthInterestImage.visibility = View.GONE
    }

    override fun showFullDescription(description: String) {
        // This expands the description at once, without the fade used by descriptionMoreBtnClick,
        // and links are applied again after the text is replaced.
        binding.detailedDescription.maxLines = 200
        binding.detailedDescription.text = description
        binding.detailedDescription.linkify()
    }

    companion object {
        /**
         * The map preview zoom is passed to newLatLngZoom. DESCRIPTION_MAX_LINES is used both as
         * the collapsed line cap and, minus one, as the zero-based index of the last line read for
         * truncation.
         */
        const val EVENT_DETAILED_MAP_PREVIEW_ZOOM = 16f

        const val DESCRIPTION_MAX_LINES = 5
    }
}
