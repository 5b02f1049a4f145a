/*
 * Reacts to the notification dialog's events: a continue click asks the view for permission, a
 * grant dismisses, and a decline first opens settings when the constructor flag allows it. It also
 * uploads the user's FCM token from a coroutine.
 */
package ua.lanredor.ui.main.notification

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.shared.interactor.UsersInteractor

@InjectViewState
class NotificationPermissionDialogPresenter(private val shouldOpenNotificationSettings: Boolean, private val usersInteractor: UsersInteractor) : BaseMvpPresenter<NotificationPermissionDialogView>() {
    fun continueBtnClicked() {
        viewState.askNotificationsPermission()
    }

    fun permissionGrantedResultReceived() {
        viewState.dismiss()
    }

    fun permissionDeclinedResultReceived() {
        if (shouldOpenNotificationSettings) {
            viewState.openNotificationsSettings()
        }
        viewState.dismiss()
    }

    fun updateUserFCMToken() {
        launch {
            // collect() with no action runs the flow only for its upload effect and drops every
            // emitted value.
            usersInteractor.uploadUserFCMToken().collect()
        }
    }
}
