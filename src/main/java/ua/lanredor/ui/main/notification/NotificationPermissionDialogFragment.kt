/*
 * Dialog that explains notifications and then asks for the notification permission or opens the
 * app's notification settings. The button only tells the presenter, which then calls
 * askNotificationsPermission or openNotificationsSettings on this view. The presenter is built
 * with the openNotificationSettings navigation argument. Whether permission is granted or
 * declined, the presenter first refreshes the user's FCM token and then gets the result.
 */
package ua.lanredor.ui.main.notification

import android.Manifest
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.R
import ua.lanredor.base.BaseMvpDialogFragment
import ua.lanredor.databinding.DialogNotificationPermissionBinding
import ua.lanredor.shared.interactor.UsersInteractor

class NotificationPermissionDialogFragment : BaseMvpDialogFragment(
    R.layout.dialog_notification_permission
), NotificationPermissionDialogView {

    override fun getFragmentId() = R.id.notificationPermissionDialogFragment
    
    /**
     * Assigned in setUpViews, so askNotificationsPermission fails with an uninitialized property
     * error if it runs before setUpViews.
     */
    private lateinit var notificationsPermissionRegistration: ActivityResultLauncher<String>
    
    private val usersInteractor: UsersInteractor by inject()
    
    private val args: NotificationPermissionDialogFragmentArgs by navArgs()

    private val binding by viewBinding(DialogNotificationPermissionBinding::bind)
    
    /**
     * Built lazily by Moxy, and the navigation argument chooses between the settings path and the
     * permission request.
     */
    private val presenter by moxyPresenter {
        NotificationPermissionDialogPresenter(
            shouldOpenNotificationSettings = args.openNotificationSettings,
            usersInteractor = usersInteractor
        )
    }

    override fun setUpViews() {
        // Activity result registration has to happen before the fragment reaches the STARTED
        // state.
        notificationsPermissionRegistration =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    vibrate()
                    // The token update runs on both outcomes, and only a grant also triggers a
                    // vibration.
                    presenter.updateUserFCMToken()
                    presenter.permissionGrantedResultReceived()
                } else {
                    presenter.updateUserFCMToken()
                    presenter.permissionDeclinedResultReceived()
                }
            }
        binding.notificationExplanationOkBtn.setOnClickListener {
            presenter.continueBtnClicked()
        }
    }

    override fun askNotificationsPermission() {
        // POST_NOTIFICATIONS is the runtime notification permission added in Android 13.
        notificationsPermissionRegistration.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    override fun openNotificationsSettings() {
        val i = Intent()
        i.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        // The package is sent under both the "app_package" key and Settings.EXTRA_APP_PACKAGE,
        // along with the app uid, so the settings screen receives it in either form.
        i.putExtra("app_package", requireContext().packageName)
        i.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        i.putExtra("app_uid", requireContext().applicationInfo.uid)

        startActivity(i)
    }
    
    override fun showProgress() {
        
    }

    override fun hideProgress() {
        
    }
}
