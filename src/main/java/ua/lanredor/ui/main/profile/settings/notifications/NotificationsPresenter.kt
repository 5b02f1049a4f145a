/*
 * Drives a notification settings screen: on first attach it asks the view to check the system
 * notification state and loads the user profile, then shows titles paired with notices alongside
 * the user's settings. The loaded user is cached in currentUser and the title-to-notice map in
 * notifications, so later re-attaches can redraw without reloading. Setting changes are saved
 * locally through the interactor. A successful save either refreshes the list or hands the saved
 * result to a background update worker. Any failure signs the user out if it is NotAuthorizedError
 * and otherwise shows a generic error.
 */
package ua.lanredor.ui.main.profile.settings.notifications

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.request.users.UserUpdatingItem
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.request.users.UserUpdating
import ua.lanredor.shared.entity.response.users.User
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.interactor.UsersInteractor

@InjectViewState
class NotificationsPresenter(
    private val usersInteractor: UsersInteractor,
    private val notificationTitles: List<String>,
    private val notificationNotices: List<String>,
    private val userUpdatingDomainDto: (User) -> UserUpdatingItem,
    private val userUpdatingPresentationDto: (UserUpdatingItem) -> UserUpdating,
    private val userUpdatingPresentationDomainDto: (User) -> UserUpdating
): BaseMvpPresenter<NotificationsView>() {

    /**
     * Nothing is pushed until the profile has loaded. After that, each re-attach re-sends the
     * cached map and user, and receivers are registered on every attach.
     */
    override fun attachView(view: NotificationsView?) {
        super.attachView(view)

        currentUser?.let {
            viewState.setNotifications(notifications, it)
        }
        viewState.registerReceivers()
    }

    override fun detachView(view: NotificationsView?) {
        // Unregisters before super.detachView so the call still reaches the view state being
        // detached.
        viewState.unregisterReceivers()
        super.detachView(view)
    }

    private fun checkFailure(failure: Failure) {
        if (failure is NotAuthorizedError)
            viewState.signOutUser()
        else viewState.showError(R.string.something_went_wrong)
    }

    private var currentUser: UserUpdatingItem? = null
    /**
     * LinkedHashMap keeps titles in insertion order, so the view lists them in the same order as
     * notificationTitles.
     */
    private val notifications = LinkedHashMap<String, String>()

    private fun loadCurrentUser(notifications: List<String>, notices: List<String>) {
        launch {
            // collectLatest drops unfinished handling of an older emission when a newer one
            // arrives.
            usersInteractor.loadUsersProfile(null).collectLatest {
                when {
                    it is Either.Left -> checkFailure(it.a)
                    it is Either.Right -> {
                        currentUser = userUpdatingDomainDto(it.b)
                        setUpNotificationsList(notifications, notices)
                    }
                }
            }
        }
    }

    private fun setUpNotificationsList(notifications: List<String>, notices: List<String>) {
        // Pairs each title with the notice at its first index, so ["A","B"] with ["x","y"] gives
        // {A=x, B=y}. A duplicated title collapses into one entry holding the notice of its first
        // occurrence.
        notifications.forEach {
            this.notifications.put(it, notices[notifications.indexOf(it)])
        }
        viewState.setNotifications(this.notifications, currentUser ?: UserUpdatingItem())
    }

    fun goToSettingsClicked() {
        viewState.apply {
            hideNotificationsTurnedOffNotice()
            openNotificationsSettings()
        }
    }

    fun notificationsStateUpdated(isTurnedOn: Boolean) {
        if (isTurnedOn) viewState.hideNotificationsTurnedOffNotice()
        else viewState.showNotificationsTurnedOffNotice()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.checkNotificationsState()
        loadCurrentUser(notificationTitles, notificationNotices)
    }

    fun userNotUpdated() {
        // Does nothing when no user has been loaded yet. Otherwise it calls
        // changeUserNotificationState on the cached item itself before saving it.
        currentUser?.let {
            it.changeUserNotificationState()
            launch {
                usersInteractor.updateUserLocalNotificationsSettings(userUpdatingPresentationDto(it))
                        .collectLatest {
                            when {
                                it is Either.Left -> checkFailure(it.a)
                                it is Either.Right -> viewState.updateRecyclerView()
                            }
                        }
            }
        }
    }

    fun userUpdated(user: UserUpdatingItem) {
        // Replaces the cache before the save finishes, so later re-attaches show this user even if
        // the save fails.
        currentUser = user
        launch {
            usersInteractor.updateUserLocalNotificationsSettings(userUpdatingPresentationDto(user))
                    .collectLatest {
                        when {
                            it is Either.Left -> checkFailure(it.a)
                            it is Either.Right -> viewState.launchUserUpdatingWorker(userUpdatingPresentationDomainDto(it.b))
                        }
                    }
        }
    }
}
