/*
 * Shows a user profile screen as a passive Moxy view: a ProfilePresenter built from the navigation
 * argument profileId and injected interactors makes every decision, and the fragment only forwards
 * taps and menu picks to it and carries out its callbacks. setUpViews wires the click listeners
 * and an activity menu provider. The presenter then calls back through the ProfileView methods to
 * toggle views, fill in text and images, and navigate. Follow and unfollow requests run in
 * FollowChangeWorker. Their results come back as a broadcast, which the receiver passes to
 * presenter.followWorkerDataObserved while the presenter keeps it registered.
 */
package ua.lanredor.ui.main.profile

import android.animation.ObjectAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.Coil
import coil.request.ImageRequest
import java.util.concurrent.TimeUnit
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentProfileBinding
import ua.lanredor.entity.response.users.ProfileCompletenessLevel
import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.ui.main.attendees.AttendeeImageUtils
import ua.lanredor.ui.main.profile.followinginfo.list.FollowingInfoPresenter
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.enums.ReportType
import ua.lanredor.utils.setCenteredImageSpanText
import ua.lanredor.worker.FollowChangeWorker

class ProfileFragment :
    BaseMvpFragment(R.layout.fragment_profile), ProfileView {
    /**
     * Built from the fragment's view through FragmentProfileBinding::bind, so it can only be read
     * while that view exists, from setUpViews until the view is destroyed.
     */
    private val binding by viewBinding(FragmentProfileBinding::bind)

    private val args: ProfileFragmentArgs by navArgs()

    private val usersInteractor: UsersInteractor by inject()
    private val eventsInteractor: EventsInteractor by inject()

    private val analytics: Analytics by inject()

    /**
     * moxyPresenter supplies the ProfilePresenter, so this block runs only when a new presenter is
     * needed. args.profileId tells the presenter which profile to load, and the two mappers come
     * from MappingFactory and AttendeeImageUtils.
     */
    private val presenter: ProfilePresenter by moxyPresenter {
        ProfilePresenter(
            args.profileId,
            analytics,
            usersInteractor,
            eventsInteractor,
            MappingFactory.makeUserItemPresentationMapper(
                MappingFactory.makePositionItemPresentationMapper()
            ),
            AttendeeImageUtils.createUsersMapper(MappingFactory)
        )
    }

    /**
     * Assigned only in setUpViewPager. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ProfileContentAdapter

    /**
     * The settings, report, block and share items are captured in onCreateMenu. Until then they
     * are null, and the show/hide methods below change nothing.
     */
    private var settingsMenuBtn: MenuItem? = null
    private var reportMenuBtn: MenuItem? = null
    private var blockMenuBtn: MenuItem? = null
    private var shareMenuBtn: MenuItem? = null
    private var signOutMenuBtn: MenuItem? = null

    override fun getFragmentId() = R.id.profileFragment

    //region BroadCastReceivers
    // Receives the results of the follow change worker
    private val followChangeBroadcast = object : BroadcastReceiver() {
        // A broadcast without an intent or with a null or empty FOLLOW_ID is ignored. A missing
        // ERROR_MESSAGE becomes String.EMPTY, so the presenter always receives a non-null message.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                val followId = intent.getStringExtra("FOLLOW_ID")
                if (!followId.isNullOrEmpty()) {
                    val errorMessage = intent.getStringExtra("ERROR_MESSAGE") ?: String.EMPTY
                    presenter.followWorkerDataObserved(followId, errorMessage)
                }
            }
        }
    }

    //endregion


    override fun setUpViews() {
        // postponeEnterTransition with a timeout starts the enter transition by itself after 20
        // ms, even if nothing calls startPostponedEnterTransition.
        setUpSharedTransitionConfig()

        // A null or empty profileId gets the top-level look: bottom bar shown and back button
        // hidden. Any other id hides the bottom bar and shows the back button.
        if (args.profileId.isNullOrEmpty()) {
            showBottomBar()

            hideDestinationBackButton(getFragmentId())
        } else {
            hideBottomBar()

            showDestinationBackButton(getFragmentId())
        }
        showToolbar()

        // The view sends only the FollowingType's int code. The presenter decides what to open and
        // answers through openFollowingInfoFragment.
        binding.profileFollowsCount.setOnClickListener {
            presenter.openFollowingInfoFragment(FollowingInfoPresenter.Companion.FollowingType.FOLLOWS.type)
        }
        binding.profileFollowersCount.setOnClickListener {
            presenter.openFollowingInfoFragment(FollowingInfoPresenter.Companion.FollowingType.FOLLOWERS.type)
        }

        binding.profileSwipeRefresh.setOnRefreshListener {
            presenter.refreshActionTriggered()
        }

        binding.profileCompletenessCloseBtn.setOnClickListener {
            presenter.closeProfileCompletenessBtnClicked()
        }

        binding.profileActionBtn.setOnClickListener {
            presenter.profileActionBtnClicked()
        }

        setUpEditProfileBtn()

        setUpEmailBtn()

        setUpCallBtn()

        (requireActivity() as? MenuHost)
            ?.addMenuProvider(object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.profile_settings_menu, menu)

                    settingsMenuBtn = menu.findItem(R.id.settings)

                    reportMenuBtn = menu.findItem(R.id.report_user)
                    blockMenuBtn = menu.findItem(R.id.block_user)
                    shareMenuBtn = menu.findItem(R.id.share)

                    // These calls come after the items are captured, so the presenter's visibility
                    // and title callbacks reach the newly inflated items rather than stale or null
                    // ones.
                    presenter.checkIfCurrentUserIsOpened()

                    presenter.restoreUsername()
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    // Returning true marks the item as handled. false leaves unknown ids to other
                    // menu providers or the activity.
                    return when (menuItem.itemId) {
                        R.id.report_user -> {
                            presenter.reportUserClicked()

                            true
                        }
                        R.id.block_user -> {
                            presenter.blockUserClicked()

                            true
                        }
                        R.id.share -> {
                            presenter.shareUserProfileClicked()

                            true
                        }
                        R.id.settings -> {
                            presenter.openSettingsFragment()

                            true
                        }
                        else -> false
                    }
                }
            }, this.viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun hideSettingsBtn() {
        // The safe call does nothing before the menu exists. The presenter re-applies visibility
        // through checkIfCurrentUserIsOpened whenever the menu is created.
        settingsMenuBtn?.isVisible = false
    }

    override fun showSettingsBtn() {
        settingsMenuBtn?.isVisible = true
    }

    override fun hideSignOutBtn() {
        signOutMenuBtn?.isVisible = false
    }

    override fun showSignOutBtn() {
        signOutMenuBtn?.isVisible = true
    }

    override fun hideReportMenu() {
        // Report and block always change visibility together.
        reportMenuBtn?.isVisible = false
        blockMenuBtn?.isVisible = false
    }

    override fun showReportMenu() {
        reportMenuBtn?.isVisible = true
        blockMenuBtn?.isVisible = true
    }

    override fun hideShareBtn() {
        shareMenuBtn?.isVisible = false
    }

    override fun showShareBtn() {
        shareMenuBtn?.isVisible = true
    }

    /**
     * Builds "<count> <label>" and restyles only the label. The span starts at the total length
     * minus the label length. Example: count "12" and label "followers" give "12 followers" with
     * length 12, so the span covers 3..12 and the number keeps the TextView's own style.
     */
    override fun showFollowersCount(followersCount: String) {
        val context = requireContext()

        val followersText = "$followersCount ${context.resources.getString(R.string.followers)}"

        val spannableFollowers = SpannableString(followersText)
        // A plain CharacterStyle changes only how the text is drawn. Taps are handled by the
        // view-level listener set in setUpViews.
        val clickableSpan: CharacterStyle = object : CharacterStyle() {
            override fun updateDrawState(ds: TextPaint) {
                ds.typeface =
                    ResourcesCompat.getFont(context, R.font.montserrat_medium_font)
                ds.color =
                    ContextCompat.getColor(context, R.color.colorInteractionsHintPrimary)
                ds.isUnderlineText = false
            }
        }
        spannableFollowers.setSpan(
            clickableSpan,
            spannableFollowers.length - context.resources.getString(R.string.followers).length,
            spannableFollowers.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.profileFollowersCount.text = spannableFollowers
    }

    /**
     * Same layout as showFollowersCount. The span starts at the text length minus the length of
     * the follows label, so only the label is restyled.
     */
    override fun showFollowsCount(followsCount: String) {
        val context = requireContext()

        val followingText = "$followsCount ${context.resources.getString(R.string.follows)}"

        val spannableFollowing = SpannableString(followingText)
        val clickableSpan: CharacterStyle = object : CharacterStyle() {
            override fun updateDrawState(ds: TextPaint) {
                ds.typeface =
                    ResourcesCompat.getFont(context, R.font.montserrat_medium_font)
                ds.color =
                    ContextCompat.getColor(context, R.color.colorInteractionsHintPrimary)
                ds.isUnderlineText = false
            }
        }
        spannableFollowing.setSpan(
            clickableSpan,
            spannableFollowing.length - context.resources.getString(R.string.follows).length,
            spannableFollowing.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.profileFollowsCount.text = spannableFollowing
    }

    override fun showUsername(username: String) {
        setToolbarTitle(username)
    }

    override fun showFullName(name: String, isVerified: Boolean) {
        binding.profileFullName.text = name

        // The badge is placed as the end compound drawable. Passing all zeros clears it, so a
        // reused view does not keep a badge from an earlier call.
        if (isVerified) {
            binding.profileFullName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.drawable.ic_profile_verification_badge, 0
            )
        } else {
            binding.profileFullName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, 0, 0
            )
        }
    }

    override fun showFollowStateBtn() {
        // The action button has three looks set by the presenter: follow, following and create
        // event. Each one sets background, text color and content together, so switching between
        // them leaves nothing behind from the previous look.
        binding.profileActionBtn.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.join_button_bg)
        binding.profileActionBtn.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorWhite
            )
        )
        binding.profileActionBtn.setCenteredImageSpanText(
            R.string.follow,
            R.drawable.ic_plus_white
        )
    }

    override fun showFollowedStateBtn() {
        binding.profileActionBtn.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.joined_button_bg)
        binding.profileActionBtn.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimaryDark
            )
        )
        // setText replaces the whole text, so the icon span set by the other two states does not
        // carry over into the following state.
        binding.profileActionBtn.setText(resources.getString(R.string.following))
    }

    override fun setUpCreateEventBtn() {
        binding.profileActionBtn.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.joined_button_bg)
        binding.profileActionBtn.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimaryDark
            )
        )
        binding.profileActionBtn.setCenteredImageSpanText(
            R.string.create_event,
            R.drawable.ic_plus
        )
    }

    override fun showUserPhoto(photo: String) {
        // The placeholder shows while loading, and loadImageWithError is given the same drawable
        // for a failed load. This method has no tag check, so each call starts a new request.
        val builder = AttendeeImageUtils.configureImageRequest(
            ImageRequest.Builder(binding.profileImage.context),
            photo,
            binding.profileImage,
            true
        )
        builder.placeholder(R.drawable.placeholder)
        AttendeeImageUtils.loadImageWithError(
            builder,
            R.drawable.placeholder,
            Coil.imageLoader(binding.profileImage.context)
        )
    }

    override fun showFellowFollowersInfo(followersInfo: String, total: Int) {
        // Text is the fellow_following label, a space, followersInfo, and, only when total > 0, a
        // space plus fellow_following_more filled with total. Example: total 0 gives "<label>
        // <info>" with no suffix.
        val followingText = resources.getString(R.string.fellow_following) +
            " " +
            followersInfo +
            if (total > 0) {
                " ${resources.getString(R.string.fellow_following_more, total.toString())}"
            } else {
                String.EMPTY
            }

        val spannableFollowing = SpannableString(followingText)

        val foregroundSpan: CharacterStyle = object : CharacterStyle() {
            override fun updateDrawState(ds: TextPaint) {
                ds.typeface =
                    ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold_font)
                ds.color = ContextCompat.getColor(requireContext(), R.color.colorBlack)
                ds.isUnderlineText = false
            }
        }

        // indexOf finds the first occurrence of followersInfo. If the label already contains that
        // text, the span lands there instead. An empty followersInfo gives a zero-length span at
        // 0.
        spannableFollowing.setSpan(
            foregroundSpan,
            spannableFollowing.indexOf(followersInfo),
            spannableFollowing.indexOf(followersInfo) + followersInfo.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.profileFellowFollowers.text = spannableFollowing

        // The listener is set again on each call. The wrapper is made visible only after the text
        // and listener are in place.
        binding.profileFellowFollowers.setOnClickListener {
            presenter.openFollowingInfoFragment(FollowingInfoPresenter.Companion.FollowingType.MUTUAL.type)
        }

        binding.profileFellowFollowersWrapper.visibility = View.VISIBLE
    }

    override fun hideFellowFollowersInfo() {
        binding.profileFellowFollowersWrapper.visibility = View.GONE
    }

    override fun showFirstFollower(image: String, userId: String) {
        // The R.id.user_id tag records which user the image shows. Repeated calls for the same
        // user skip the listener, the visibility change and the image reload. Only a different id,
        // or no tag yet, starts a new load.
        if (binding.firstFollowerImage.getTag(R.id.user_id) == null ||
            binding.firstFollowerImage.getTag(R.id.user_id) != userId
        ) {
            binding.firstFollowerImage.setOnClickListener {
                presenter.openFollowingInfoFragment(FollowingInfoPresenter.Companion.FollowingType.MUTUAL.type)
            }

            binding.firstFollowerImage.visibility = View.VISIBLE

            val builder = AttendeeImageUtils.configureImageRequest(
                ImageRequest.Builder(binding.firstFollowerImage.context),
                image,
                binding.firstFollowerImage,
                true
            )
            builder.placeholder(R.drawable.placeholder)
            AttendeeImageUtils.loadImageWithError(
                builder,
                R.drawable.placeholder,
                Coil.imageLoader(binding.firstFollowerImage.context)
            )

            // The tag is stored after the request is enqueued, so the next call with this userId
            // is skipped.
            binding.firstFollowerImage.setTag(R.id.user_id, userId)
        }
    }

    override fun hideFirstFollower() {
        binding.firstFollowerImage.visibility = View.GONE
    }

    override fun showSecondFollower(image: String, userId: String) {
        // Same tag check as showFirstFollower, but on the second image.
        if (binding.secondFollowerImage.getTag(R.id.user_id) == null ||
            binding.secondFollowerImage.getTag(R.id.user_id) != userId
        ) {
            binding.secondFollowerImage.setOnClickListener {
                presenter.openFollowingInfoFragment(FollowingInfoPresenter.Companion.FollowingType.MUTUAL.type)
            }

            binding.secondFollowerImage.visibility = View.VISIBLE

            val builder = AttendeeImageUtils.configureImageRequest(
                ImageRequest.Builder(binding.secondFollowerImage.context),
                image,
                binding.secondFollowerImage,
                true
            )
            builder.placeholder(R.drawable.placeholder)
            AttendeeImageUtils.loadImageWithError(
                builder,
                R.drawable.placeholder,
                Coil.imageLoader(binding.secondFollowerImage.context)
            )

            binding.secondFollowerImage.setTag(R.id.user_id, userId)
        }
    }

    override fun hideSecondFollower() {
        binding.secondFollowerImage.visibility = View.GONE
    }

    override fun showThirdFollower(image: String, userId: String) {
        // Same tag check as showFirstFollower, but on the third image.
        if (binding.thirdFollowerImage.getTag(R.id.user_id) == null ||
            binding.thirdFollowerImage.getTag(R.id.user_id) != userId
        ) {
            binding.thirdFollowerImage.setOnClickListener {
                presenter.openFollowingInfoFragment(FollowingInfoPresenter.Companion.FollowingType.MUTUAL.type)
            }

            binding.thirdFollowerImage.visibility = View.VISIBLE

            val builder = AttendeeImageUtils.configureImageRequest(
                ImageRequest.Builder(binding.thirdFollowerImage.context),
                image,
                binding.thirdFollowerImage,
                true
            )
            builder.placeholder(R.drawable.placeholder)
            AttendeeImageUtils.loadImageWithError(
                builder,
                R.drawable.placeholder,
                Coil.imageLoader(binding.thirdFollowerImage.context)
            )

            binding.thirdFollowerImage.setTag(R.id.user_id, userId)
        }
    }

    override fun hideThirdFollower() {
        binding.thirdFollowerImage.visibility = View.GONE
    }

    override fun showRefreshing() {
        binding.profileSwipeRefresh.isRefreshing = true
    }

    override fun hideRefreshing() {
        binding.profileSwipeRefresh.isRefreshing = false
    }

    override fun scrollToTop() {
        // ObjectAnimator drives the view's scrollY property from its current value to 0 over 300
        // ms, giving a smooth scroll instead of a jump.
        val animator = ObjectAnimator.ofInt(binding.profileNestedScrollView, "scrollY", 0)
        animator.duration = 300
        animator.start()
    }

    override fun showEditProfileBtn() {
        binding.profileEditBtn.visibility = View.VISIBLE
    }

    override fun hideEditProfileBtn() {
        binding.profileEditBtn.visibility = View.GONE
    }

    override fun showEmailBtn() {
        binding.profileEmailBtn.visibility = View.VISIBLE
    }

    override fun hideEmailBtn() {
        binding.profileEmailBtn.visibility = View.GONE
    }

    override fun showCallBtn() {
        binding.profileCallBtn.visibility = View.VISIBLE
    }

    override fun hideCallBtn() {
        binding.profileCallBtn.visibility = View.GONE
    }

    override fun showProfileCompleteness(level: ProfileCompletenessLevel, user: UserItem) {
        // level.progress is used both as the bar value and as the percent label, so the two always
        // match.
        binding.profileCompletenessProgressBar.progress = level.progress

        binding.profileCompletenessStepsLeft.text =
            resources.getString(R.string.steps_left) + " " + level.stepsLeft

        binding.profileCompletenessProgress.text =
            "${level.progress}%"

        binding.profileCompletenessLeftItemTitle.text =
            resources.getString(
                when {
                    // The first missing item wins. An empty photo gives add_photo. A photo with an
                    // empty fullName gives add_name. Anything else gives add_description. Example:
                    // photo set and fullName "" shows add_name.
                    user.photo.isEmpty() -> {
                        R.string.add_photo
                    }
                    user.fullName.isEmpty() -> {
                        R.string.add_name
                    }
                    else -> {
                        R.string.add_description
                    }
                }
            )

        binding.profileCompletenessLeftItemIcon.setImageResource(
            R.drawable.ic_person_bg
        )

        binding.profileCompletenessLeftItemWrapper.setOnClickListener {
            // Passes true, while the edit button in setUpEditProfileBtn calls editProfileClicked()
            // without an argument. The presenter can tell the two apart and forward the flag to
            // openEditProfileFragment.
            presenter.editProfileClicked(true)
        }

        binding.profileCompletenessWrapper.visibility = View.VISIBLE
    }

    override fun hideProfileCompleteness() {
        binding.profileCompletenessWrapper.visibility = View.GONE
    }

    override fun showProgress() {
        // General progress reuses the swipe-refresh spinner, so loading and a pull to refresh show
        // the same indicator.
        showRefreshing()
    }

    override fun hideProgress() {
        hideRefreshing()
    }

    override fun launchUserFollowWorker(userId: String) {
        // The follow change runs in a worker. Its outcome arrives later through
        // followChangeBroadcast, and only while the receiver is registered.
        FollowChangeWorker.launchUserFollowWorker(requireContext(), userId)
    }

    override fun launchUserUnfollowWorker(userId: String) {
        FollowChangeWorker.launchUserUnfollowWorker(requireContext(), userId)
    }

    override fun registerReceivers() {
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering to this receiver. The presenter
        // decides when to call this and unregisterReceivers.
        requireContext().registerReceiver(
            followChangeBroadcast,
            IntentFilter("ua.lanredor.FollowBroadcast"),
            Context.RECEIVER_NOT_EXPORTED
        )
    }

    override fun unregisterReceivers() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, for example on a second unregister. That case is logged instead of crashing.
        try {
            requireContext().unregisterReceiver(followChangeBroadcast)
        } catch (e: IllegalArgumentException) {
            Log.e(
                ProfileFragment::class.java.name,
                "unregisterFollowChangeBroadcastReceiver: $e", e
            )
        }
    }

    /**
     * userId may be null and is passed on as-is. The generated action takes type, userName, userId
     * in that order, which differs from this method's parameter order.
     */
    override fun openFollowingInfoFragment(type: Int, userId: String?, userName: String) {
        navigateFurther(
            ProfileFragmentDirections.actionProfileFragmentToFollowingInfoFragment(
                type,
                userName,
                userId
            )
        )
    }

    override fun openProfileShareFragment(
        userId: String,
        username: String,
        userFullName: String,
        userImage: String,
        userVerified: Boolean
    ) {
        // The action's arguments come in the order id, full name, image, username, verified, not
        // in this method's parameter order. The bottom sheet opens without the usual navigation
        // animation.
        navigateFurtherWithoutAnimation(
            ProfileFragmentDirections.actionProfileFragmentToProfileShareBottomSheetDialogFragment(
                userId,
                userFullName,
                userImage,
                username,
                userVerified
            )
        )
    }

    override fun openEditProfileFragment(isFromCompletenessWidget: Boolean) {
        navigateFurther(
            ProfileFragmentDirections.actionProfileFragmentToEditProfileFragment(
                isFromCompletenessWidget
            )
        )
    }

    override fun openSettingsFragment() {
        navigateFurther(
            ProfileFragmentDirections.actionProfileFragmentToSettingsFragment()
        )
    }

    override fun openContinueEventCreationDialog() {
        navigateFurther(
            ProfileFragmentDirections.actionProfileFragmentToContinueEventCreationDialog()
        )
    }

    override fun openCreateEventFragment() {
        navigateFurther(
            ProfileFragmentDirections.actionProfileFragmentToCreateEventStartFragment()
        )
    }

    override fun openComplaintFragment(reportedId: String) {
        // Complaint and block open the same dialog and differ only in the ReportType passed.
        navigateFurther(
            ProfileFragmentDirections.actionProfileFragmentToComplainDialog(
                reportedId,
                ReportType.USER_REPORT
            )
        )
    }

    override fun openBlockFragment(reportedId: String) {
        navigateFurther(
            ProfileFragmentDirections.actionProfileFragmentToComplainDialog(
                reportedId,
                ReportType.USER_BLOCK
            )
        )
    }

    override fun callUser(number: String) {
        // ACTION_DIAL with a tel: URI opens a dialer with the number filled in and places no call.
        // The chooser lets the user pick the app.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$number")

        startActivity(
            Intent.createChooser(
                intent, resources.getString(R.string.choose_application)
            )
        )
    }

    override fun emailUser(email: String) {
        // EXTRA_EMAIL expects an array of addresses, so the single address is wrapped in arrayOf.
        val mailIntent = Intent(Intent.ACTION_SEND).apply {
            type = "plain/text"
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        }
        startActivity(
            Intent.createChooser(
                mailIntent, resources.getString(R.string.choose_application)
            )
        )
    }

    /**
     * Public but not a ProfileView override. It only forwards to the presenter, which can then
     * call setUpViewPager with the flag.
     */
    fun eventPreviewsEmpty() {
        presenter.eventsPreviewIsEmpty()
    }

    override fun setUpViewPager(isEventPreviewsEmpty: Boolean) {
        // The adapter and tab layout get the same isEventPreviewsEmpty flag, so tabs and pages are
        // built from one decision. A second call replaces the adapter.
        adapter = ProfileContentAdapter(this, args.profileId, isEventPreviewsEmpty)
        binding.profileViewPager.adapter = adapter

        setUpTabLayout(isEventPreviewsEmpty)
    }

    private fun setUpSharedTransitionConfig() {
        postponeEnterTransition(20, TimeUnit.MILLISECONDS)
    }

    private fun setUpTabLayout(isEventPreviewsEmpty: Boolean) {
        // Custom tab views are built against the pager whose adapter was just set, so this must
        // run after the adapter is assigned.
        binding.profileTabLayout.setUpCustomTabViews(
            binding.profileViewPager,
            isEventPreviewsEmpty
        )
    }

    private fun setUpCallBtn() {
        // Only the listener and label are set here. Whether the button is visible is left to
        // showCallBtn and hideCallBtn.
        binding.profileCallBtn.setOnClickListener {
            presenter.callBtnClicked()
        }

        binding.profileCallBtn.setCenteredImageSpanText(
            R.string.call,
            R.drawable.ic_phone
        )
    }

    private fun setUpEmailBtn() {
        // Only the listener and label are set here. Whether the button is visible is left to
        // showEmailBtn and hideEmailBtn.
        binding.profileEmailBtn.setOnClickListener {
            presenter.emailBtnClicked()
        }

        binding.profileEmailBtn.setCenteredImageSpanText(
            R.string.email_user,
            R.drawable.ic_email
        )
    }

    private fun setUpEditProfileBtn() {
        binding.profileEditBtn.setOnClickListener {
            // Called without an argument, unlike the completeness widget's
            // editProfileClicked(true).
            presenter.editProfileClicked()
        }

        binding.profileEditBtn.setCenteredImageSpanText(
            R.string.edit_profile,
            R.drawable.ic_edit
        )
    }
}
