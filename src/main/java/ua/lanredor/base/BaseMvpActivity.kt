/*
 * Provides a base activity that runs in-app updates through the Play Core update manager and
 * offers shared helpers for toasts, keyboard, vibration and opening links. On creation it asks the
 * subclass for an update type through loadUpdateType, then either starts an immediate update or
 * offers a flexible one through buttons the subclass draws. The activity is its own install state
 * listener, registered in onResume and unregistered in onPause, so download progress toggles the
 * finish button only while the activity is in the foreground. The forceUpdateCancelled flag links
 * the immediate flow to onResume: once that flow ends or fails, the next resume runs the whole
 * update check again.
 */
package ua.lanredor.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.coroutineScope
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.launch
import moxy.MvpAppCompatActivity
import org.koin.android.ext.android.inject
import ua.lanredor.shared.data.utils.enums.UpdateType

abstract class BaseMvpActivity(@LayoutRes contentLayoutId: Int) : MvpAppCompatActivity(contentLayoutId),
    InstallStateUpdatedListener {

    private companion object {
        private const val FALLBACK_PACKAGE_NAME = "ua.lanredor"
        private const val VIBRATION_DURATION = 5L
    }

    /**
     * Set to true when the immediate update flow completes or fails. onResume reads it to decide
     * whether to repeat the check, and checkInAppUpdateState clears it before each check.
     */
    private var forceUpdateCancelled = false

    /**
     * Injected lazily by Koin, so the manager is resolved on first access rather than when the
     * activity is constructed.
     */
    private val appUpdateManager: AppUpdateManager by inject()

    /**
     * Receives install state changes only while registered, that is, between onResume and onPause.
     */
    override fun onStateUpdate(state: InstallState) {
        // Any status other than DOWNLOADED hides the button, including intermediate download
        // states.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showEndFlexibleUpdateBtn()
        } else {
            hideUpdateBtn()
        }
    }

    fun showMessage(@StringRes message: Int) {
        Toast.makeText(this, resources.getString(message), Toast.LENGTH_LONG).show()
    }

    fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    abstract fun setToolBarTitle(title: String)

    abstract fun configureToolbarElevation()

    abstract fun setUpContentBottomMarginInsetter(content: View)

    abstract fun setUpContentBottomPaddingInsetter(content: View)

    abstract fun showToolBar()

    abstract fun hideToolBar()

    abstract fun showBottomBar()

    abstract fun hideBottomBar()

    abstract fun openMain()

    abstract fun openExploreFragment()

    abstract fun openPreview()

    abstract fun openAuth()

    abstract fun signOutUser()

    abstract fun updateHorizontalProgressBar(progress: Int)

    abstract fun hideHorizontalProgressBar()

    abstract fun addTopLevelDestination(@IdRes id: Int)

    abstract fun removeTopLevelDestination(@IdRes id: Int)

    abstract fun showConfirmationMessage(@StringRes message: Int)

    abstract fun showError(@StringRes error: Int)

    abstract fun showErrorMessage(error: String)

    /**
     * This catches a download that finished while the listener was unregistered between onPause and
     * onResume.
     */
    private fun checkAppUpdateInstallState() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                showEndFlexibleUpdateBtn()
            }
        }
    }

    /**
     * Repeats the full update check only after the immediate flow has ended. A user who leaves the
     * blocking update screen is therefore asked again each time they return to the activity.
     */
    private fun checkForceUpdateState() {
        if (forceUpdateCancelled) {
            checkInAppUpdateState()
        }
    }

    /**
     * Clears the flag first, so a later resume repeats the check only if this run sets it again.
     * The type comes from the suspend loadUpdateType inside the lifecycle coroutine scope. Any
     * type other than the two update kinds does nothing.
     */
    private fun checkInAppUpdateState() {
        forceUpdateCancelled = false
        lifecycle.coroutineScope.launch {
            when (loadUpdateType()) {
                UpdateType.FORCE_UPDATE -> launchForceInAppUpdateFlow()
                UpdateType.FLEXIBLE_UPDATE -> setUpFlexibleInAppUpdateFlow()
                else -> Unit
            }
        }
    }

    abstract suspend fun loadUpdateType(): UpdateType

    /**
     * Called by subclasses with the info handed to showStartFlexibleUpdateBtn. It does nothing
     * unless an update is available and flexible updates are allowed. The start button is hidden
     * whether the flow fails or completes, and onStateUpdate later shows the finish button once
     * the download state becomes DOWNLOADED.
     */
    fun launchFlexibleUpdateFlow(appUpdateInfo: AppUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
        ) {
            appUpdateManager
                .startUpdateFlow(appUpdateInfo, this, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
                .addOnFailureListener { hideUpdateBtn() }
                .addOnCompleteListener { hideUpdateBtn() }
        }
    }

    /**
     * Starts the immediate flow only when an update is available and the immediate type is
     * allowed. In every other case, and when the info request fails, it sends the user to the
     * store page instead, so a forced update never ends silently.
     */
    private fun launchForceInAppUpdateFlow() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            val isUpdateAvailable = appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            if (isUpdateAvailable && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                appUpdateManager
                    .startUpdateFlow(appUpdateInfo, this, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
                    .addOnFailureListener { forceUpdateCancelled = true }
                    .addOnCompleteListener { forceUpdateCancelled = true }
            } else {
                openPlayStore()
            }
        }
        appUpdateManager.appUpdateInfo.addOnFailureListener { openPlayStore() }
    }

    /**
     * Only shows the start button. The download itself begins when the subclass calls
     * launchFlexibleUpdateFlow with this same info.
     */
    private fun setUpFlexibleInAppUpdateFlow() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                showStartFlexibleUpdateBtn(appUpdateInfo)
            }
        }
    }

    /**
     * Installs a flexible update that has finished downloading, which is the state in which
     * showEndFlexibleUpdateBtn is shown.
     */
    fun completeFlexibleUpdateFlow() {
        appUpdateManager.completeUpdate()
    }

    abstract fun showStartFlexibleUpdateBtn(appUpdateInfo: AppUpdateInfo)

    abstract fun showEndFlexibleUpdateBtn()

    abstract fun hideUpdateBtn()

    /**
     * Errors from registration are ignored, so update tracking cannot stop the activity from
     * resuming. unregisterAppUpdateStateListener does the same.
     */
    private fun registerAppUpdateStateListener() {
        try {
            appUpdateManager.registerListener(this)
        } catch (e: Throwable) {
            // do nothing
        }
    }

    private fun unregisterAppUpdateStateListener() {
        try {
            appUpdateManager.unregisterListener(this)
        } catch (e: Throwable) {
            // do nothing
        }
    }

    /**
     * The splash screen is installed before super.onCreate, then the update check starts once per
     * creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        super.onCreate(savedInstanceState)
        checkInAppUpdateState()
    }

    /**
     * Final, so subclasses cannot skip unregistering the listener while paused.
     */
    final override fun onPause() {
        unregisterAppUpdateStateListener()
        super.onPause()
    }

    /**
     * Status polling runs before registration so that a completed download is noticed even with no
     * new state event. The forced check runs last, after the listener is active again.
     */
    final override fun onResume() {
        super.onResume()
        checkAppUpdateInstallState()
        registerAppUpdateStateListener()
        checkForceUpdateState()
    }

    /**
     * Emits a one-shot pulse of VIBRATION_DURATION milliseconds at the default amplitude. The
     * nullable cast skips vibration when the service lookup returns nothing.
     */
    fun vibrate() {
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator?
        vibrator?.vibrate(
            VibrationEffect.createOneShot(
                VIBRATION_DURATION, VibrationEffect.DEFAULT_AMPLITUDE
            )
        )
    }

    /**
     * Tries the store app URI first. If starting it throws, for example when no activity handles
     * the market scheme, it opens the web store page for the same package.
     */
    private fun openPlayStore() {
        val appPackage = packageName ?: FALLBACK_PACKAGE_NAME
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackage")
                )
            )
        } catch (e: Throwable) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackage")
                )
            )
        }
    }

    /**
     * Uses the decor view's root window token, so the keyboard is hidden without knowing which
     * view holds focus.
     */
    fun hideKeyboard() {
        (getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(window.decorView.rootView.windowToken, 0)
    }

    /**
     * SHOW_IMPLICIT requests the keyboard without forcing it open.
     */
    fun showKeyboard(view: View) {
        (getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Targets one app package first. If no matching activity exists, starting the intent throws
     * and the same URI is opened by any handler instead. openTelegram and openFacebook follow the
     * same pattern with their own packages.
     */
    fun openWhatsApp(uri: Uri) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.whatsapp")
            startActivity(intent)
        } catch (e: Throwable) {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    fun openTelegram(uri: Uri) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("org.telegram.messenger")
            startActivity(intent)
        } catch (e: Throwable) {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    fun openFacebook(uri: Uri) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.facebook.orca")
            startActivity(intent)
        } catch (e: Throwable) {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }
}
