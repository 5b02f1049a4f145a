/*
 * Runs a profile screen through a Moxy view state: each attach registers receivers, sets up the
 * pager and loads the profile, and each detach unregisters those receivers. The profile and a
 * preview of fellow followers arrive as Either flows from UsersInteractor, are mapped to UserItem
 * by the injected dto functions, and are pushed to the view. currentUserProfile is the shared
 * state: bindUserData replaces it, and the button handlers, the follow toggle and the
 * worker-result rollback read or change it. Whether the profile belongs to the signed-in user
 * decides which buttons show and whether the action button starts event creation or toggles
 * following.
 */
package ua.lanredor.ui.main.profile

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.response.users.ProfileCompletenessLevel
import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.request.events.EventCreation
import ua.lanredor.shared.entity.response.users.User
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.utils.Analytics

@InjectViewState
class ProfilePresenter(
    private val profileId: String?,
    private val analytics: Analytics,
    private val usersInteractor: UsersInteractor,
    private val eventsInteractor: EventsInteractor,
    private val userDto: (User) -> UserItem,
    private val usersDto: (List<User>) -> List<UserItem>,
): BaseMvpPresenter<ProfileView>() {

    companion object {

        /**
         * Caps how many follower names appear in the summary text; the avatar row separately shows
         * up to three.
         */
        private const val FELLOW_FOLLOWER_NAMES_MAX_SIZE = 2

    }

    /**
     * Once eventsPreviewIsEmpty sets this to true, nothing sets it back, and attachView passes it
     * to setUpViewPager again, so a recreated view gets the same pager setup.
     */
    private var isEventsPreviewEmpty = false
    /**
     * A widget the user closed stays hidden for this presenter's lifetime, even when a refresh
     * calls bindUserData again.
     */
    private var isProfileCompletenessWidgetClosed = false
    /**
     * checkIfGlobalProgressShouldBeDisplayed treats an empty userName here as "no profile bound
     * yet".
     */
    private var currentUserProfile = UserItem()


    override fun attachView(view: ProfileView?) {
        super.attachView(view)
        with(viewState) {
            registerReceivers()
            hideKeyboard()
            setUpViewPager(isEventsPreviewEmpty)
        }
        // null marks a load triggered by attach, as opposed to refreshActionTriggered, which
        // passes true.
        loadProfile(isRefreshing = null)
    }

    override fun detachView(view: ProfileView?) {
        with(viewState) {
            unregisterReceivers()
        }
        // Undoes the registerReceivers call made in attachView.
        super.detachView(view)
    }


    /**
     * Every slot is either shown or explicitly hidden, so avatars left from an earlier bind are
     * cleared. Entries past the third are ignored; with five followers, only the first three
     * appear.
     */
    private fun bindFellowFollowerImages(followingUsers: List<UserItem>) = with(viewState) {
        when (followingUsers.size) {
            0 -> {
                hideFirstFollower()
                hideSecondFollower()
                hideThirdFollower()
            }
            1 -> {
                val firstItem = followingUsers[0]
                showFirstFollower(firstItem.photo, firstItem.userId)
                hideSecondFollower()
                hideThirdFollower()
            }
            2 -> {
                val firstFollower = followingUsers[0]
                showFirstFollower(firstFollower.photo, firstFollower.userId)
                val secondFollower = followingUsers[1]
                showSecondFollower(secondFollower.photo, secondFollower.userId)
                hideThirdFollower()
            }
            else -> {
                val firstFollower = followingUsers[0]
                showFirstFollower(firstFollower.photo, firstFollower.userId)
                val secondFollower = followingUsers[1]
                showSecondFollower(secondFollower.photo, secondFollower.userId)
                val thirdFollower = followingUsers[2]
                showThirdFollower(thirdFollower.photo, thirdFollower.userId)
            }
        }
    }

    private fun bindFellowFollowersInfo(
        followers: List<UserItem>,
        totalFollowersCount: Int
    ) = with(viewState) {
        if (followers.isNotEmpty()) {
            // For a non-empty list this is simply the first two items, so the null branches below
            // are not reached in practice.
            val namedFollowers = followers
                .chunked(FELLOW_FOLLOWER_NAMES_MAX_SIZE)
                .getOrNull(0)
            // Joins names with ", " only after the first, so [A, B] gives "A, B" and [A] gives
            // "A".
            val followersInfo = namedFollowers?.fold(initial = String.EMPTY) { acc, item ->
                    "$acc${if (acc.isEmpty()) item.userFullName else ", ${item.userFullName}"}"
                } ?: String.EMPTY
            // The remainder comes from the server total, not the list size. For example, a total
            // of 10 with two named followers shows "A, B" plus 8.
            showFellowFollowersInfo(
                followersInfo,
                totalFollowersCount - (namedFollowers?.size ?: 0)
            )
        } else {
            viewState.hideFellowFollowersInfo()
        }
    }

    /**
     * The profile must be stored before checkIfCurrentUserIsOpened runs, because that check reads
     * currentUserProfile.userName.
     */
    internal fun bindUserData(user: UserItem)  = with(viewState) {
        currentUserProfile = user
        showFullName(currentUserProfile.userFullName, user.verified)
        showUsername(user.userName)
        showFollowersCount(user.followers.toString())
        showFollowsCount(user.followerOf.toString())
        showUserPhoto(user.photo)
        checkIfCurrentUserIsOpened()
    }

    /**
     * Both loaders send failures here: an auth error signs the user out, and any other failure
     * shows a generic message.
     */
    internal fun checkFailure(failure: Failure) = with (viewState) {
        when (failure) {
            is NotAuthorizedError -> signOutUser()
            else -> showError(R.string.something_went_wrong)
        }
    }

    private fun checkIfGlobalProgressShouldBeDisplayed(isRefreshing: Boolean?) {
        // Initial load with nothing bound shows progress. A refresh (true), or a reattach after
        // the profile has loaded, does not.
        if (currentUserProfile.userName.isEmpty() && isRefreshing == null) {
            viewState.showProgress()
        }
    }

    private fun checkIfOtherUsersProfileFollowed() = with(viewState) {
        val userFollowState = currentUserProfile.isUserFollowed
        if (userFollowState) {
            showFollowedStateBtn()
        } else {
            showFollowStateBtn()
        }
    }

    private fun currentUserProfileOpened() = with(viewState) {
        showEditProfileBtn()
        showSettingsBtn()
        showSignOutBtn()
        hideReportMenu()
        showShareBtn()
        setUpCreateEventBtn()
        hideEmailBtn()
        hideCallBtn()
        showUsername(currentUserProfile.userName)
        val level = currentUserProfile.profileCompletenessLevel
        // For an enum, the identity check behaves like !=. FOURTH counts as complete; any other
        // level shows the widget unless the user closed it.
        if (level !== ProfileCompletenessLevel.FOURTH && !isProfileCompletenessWidgetClosed) {
            showProfileCompleteness(level, currentUserProfile)
        } else {
            hideProfileCompleteness()
        }
    }

    internal fun fellowFollowersLoaded(followers: List<UserItem>, total: Int) {
        bindFellowFollowerImages(followers)
        bindFellowFollowersInfo(followers, total)
    }

    /**
     * The toggle is optimistic. The flag and follower count change immediately, and a worker is
     * launched; followWorkerDataObserved reverses the change if the worker reports a failure. For
     * example, 10 followers while not followed becomes followed with 11.
     */
    private fun followBtnClicked() = with(viewState) {
        val isUserFollowed = currentUserProfile.isUserFollowed
        if (isUserFollowed) {
            currentUserProfile.isUserFollowed = false
            launchUserUnfollowWorker(currentUserProfile.userId)
            currentUserProfile.followers -= 1
            showFollowersCount(currentUserProfile.followers.toString())
            showFollowStateBtn()
        } else {
            currentUserProfile.isUserFollowed = true
            launchUserFollowWorker(currentUserProfile.userId)
            currentUserProfile.followers += 1
            showFollowersCount(currentUserProfile.followers.toString())
            showFollowedStateBtn()
        }
        vibrate()
    }

    private fun loadProfile(isRefreshing: Boolean?) {
        launch {
            checkIfGlobalProgressShouldBeDisplayed(isRefreshing)
            // The preview runs in its own coroutine, so it loads alongside the profile flow below
            // instead of waiting for it.
            loadProfileFellowFollowersPreview()
            usersInteractor
                .loadUsersProfile(profileId)
                .collectLatest { either ->
                    viewState.hideProgress()
                    // Each emission hides the progress indicator. Because collectLatest is used, a
                    // new emission cancels handling of the previous one.
                    when (either) {
                        is Either.Left -> checkFailure(either.a)
                        is Either.Right -> bindUserData(userDto(either.b))
                    }
                }
        }
    }

    private fun loadProfileFellowFollowersPreview() {
        launch {
            usersInteractor
                .loadUserFellowFollowers(profileId, 1)
                .collectLatest { either ->
                    when (either) {
                        is Either.Left -> checkFailure(either.a)
                        is Either.Right -> fellowFollowersLoaded(usersDto(either.b.content), either.b.totalElements)
                    }
                }
        }
    }

    private fun openEventCreation() {
        launch {
            // stateIn without an initial value suspends until the first emission, so .value holds
            // the restored state.
            val eventCreation: EventCreation = eventsInteractor
                .restoreEventCreationState()
                .stateIn(this)
                .value
            // A non-empty saved draft offers to continue it; otherwise a fresh creation screen
            // opens.
            if (eventCreation.isNotEmpty()) {
                viewState.openContinueEventCreationDialog()
            } else {
                viewState.openCreateEventFragment()
            }
        }
    }

    private fun otherUserProfileOpened() = with(viewState) {
        hideEditProfileBtn()
        hideSignOutBtn()
        showReportMenu()
        showShareBtn()
        hideSettingsBtn()
        hideProfileCompleteness()
        hideEmailBtn()
        hideCallBtn()
        // On a private profile, email and call stay hidden; on a public one, each is shown only
        // when its field is non-empty.
        when (currentUserProfile.isPersonalDataPrivate) {
            true -> otherUsersProfileIsPrivate()
            else -> otherUsersProfileIsPublic()
        }
        showUsername(currentUserProfile.userName)
        checkIfOtherUsersProfileFollowed()
    }

    private fun otherUsersProfileIsPrivate() {
        viewState.hideEmailBtn()
        viewState.hideCallBtn()
    }

    private fun otherUsersProfileIsPublic() {
        with (viewState) {
            if (currentUserProfile.email.isNotEmpty()) {
                showEmailBtn()
            } else {
                hideEmailBtn()
            }

            if (currentUserProfile.phoneNumber.isNotEmpty()) {
                showCallBtn()
            } else {
                hideCallBtn()
            }
        }
    }


    fun blockUserClicked() {
        // Falls back to the loaded userId when no profileId was given.
        viewState.openBlockFragment(profileId ?: currentUserProfile.userId)
    }

    fun callBtnClicked() {
        viewState.callUser(number = currentUserProfile.phoneNumber)
    }

    fun checkIfCurrentUserIsOpened()  {
        // The interactor decides from profileId and the loaded userName. The analytics event fires
        // every time another user's profile is bound, refreshes included.
        val isCurrentUserOpened = usersInteractor.checkIfOpenedUserProfileIsCurrentUser(profileId, currentUserProfile.userName)
        if (isCurrentUserOpened) {
            currentUserProfileOpened()
        } else {
            analytics.logEvent(eventName = "Organizer Info Open", values = mapOf("organizerUsername" to currentUserProfile.userName))
            otherUserProfileOpened()
        }
    }

    fun closeProfileCompletenessBtnClicked() {
        isProfileCompletenessWidgetClosed = true
        viewState.hideProfileCompleteness()
    }

    fun editProfileClicked(isFromCompletenessWidget: Boolean = false) {
        viewState.openEditProfileFragment(isFromCompletenessWidget)
    }

    fun emailBtnClicked() {
        viewState.emailUser(email = currentUserProfile.email)
    }

    fun eventsPreviewIsEmpty() {
        isEventsPreviewEmpty = true
        viewState.setUpViewPager(isEventsPreviewEmpty)
    }

    fun followWorkerDataObserved(userId: String, message: String) {
        // For the bound profile, these exact messages cause no rollback. Any other message for
        // that profile inverts the optimistic state, and messages about other userIds are ignored.
        if ((message == "You can't add your profile to follows" && userId == currentUserProfile.userId) || ((message == "You are already following this person" || message == "Following not found") && userId == currentUserProfile.userId)) {

        } else {
            // The worker failed for this profile: revert the optimistic follow state
            if (userId == currentUserProfile.userId) {
                // Example: a follow just set to followed with 11 followers goes back to not
                // followed with 10.
                if (currentUserProfile.isUserFollowed) {
                    currentUserProfile.isUserFollowed = false
                    currentUserProfile.followers -= 1
                    viewState.showFollowStateBtn()
                } else {
                    currentUserProfile.isUserFollowed = true
                    currentUserProfile.followers += 1
                    viewState.showFollowedStateBtn()
                }
                viewState.showFollowersCount(currentUserProfile.followers.toString())
            }
        }
    }

    /**
     * Runs only on the first attach and sets the hidden defaults shown before any data arrives.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        with (viewState) {
            hideFellowFollowersInfo()
            hideCallBtn()
            hideEmailBtn()
        }
    }

    fun openFollowingInfoFragment(type: Int) {
        // Passes profileId as given, without the userId fallback used by block and report.
        viewState.openFollowingInfoFragment(type = type, userId = profileId, userName = currentUserProfile.userFullName)
    }

    fun openSettingsFragment() {
        viewState.openSettingsFragment()
    }

    fun profileActionBtnClicked() {
        // Same ownership check as checkIfCurrentUserIsOpened: on their own profile the user starts
        // event creation; on anyone else's, they toggle following.
        val isCurrentUserOpened = usersInteractor.checkIfOpenedUserProfileIsCurrentUser(profileId, currentUserProfile.userName)
        if (isCurrentUserOpened) {
            analytics.logEvent(eventName = "Event Creation Start")
            openEventCreation()
        } else {
            followBtnClicked()
        }
    }

    fun refreshActionTriggered() {
        // Passing true keeps the full-screen progress indicator hidden during a refresh.
        loadProfile(isRefreshing = true)
    }

    fun reportUserClicked() {
        viewState.openComplaintFragment(profileId ?: currentUserProfile.userId)
    }

    fun restoreUsername() {
        viewState.showUsername(currentUserProfile.userName)
    }

    fun shareUserProfileClicked() {
        // Sends the currently bound profile; before the first load completes, these are UserItem
        // defaults.
        viewState.openProfileShareFragment(
            currentUserProfile.userId,
            currentUserProfile.userName,
            currentUserProfile.fullName,
            currentUserProfile.photo,
            currentUserProfile.verified
        )
    }

}
