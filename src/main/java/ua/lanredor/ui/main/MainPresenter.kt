/*
 * Drives the main screen: on first attach it refreshes any saved date-based quick filter and, if a
 * user is signed in, launches background requests for the profile, the locale with the advertising
 * id, the FCM token and categories. Failures from these requests are only logged and never reach
 * the view. It also sets the navigation chrome: the toolbar shadow for each destination, the
 * top-level set that appBarConfiguration reads on each access, and finishing the view when
 * navigate-up finds nothing. Sign-out clears interactor state and Google sign-in before the view
 * opens the auth screen.
 */
package ua.lanredor.ui.main

import android.util.Log
import androidx.annotation.IdRes
import androidx.navigation.NavDestination
import androidx.navigation.ui.AppBarConfiguration
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.enums.QuickFilter
import ua.lanredor.shared.data.utils.enums.UpdateType
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.GeneralError
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.interactor.CategoriesInteractor
import ua.lanredor.shared.interactor.FiltersInteractor
import ua.lanredor.shared.interactor.SignOutInteractor
import ua.lanredor.shared.interactor.StorageInteractor
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.shared.interactor.VersioningInteractor
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.DateRoundingUtil
import java.util.Locale

@InjectViewState
class MainPresenter(
    private val analytics: Analytics,
    private val googleSignInClient: GoogleSignInClient,
    private val signOutInteractor: SignOutInteractor,
    private val usersInteractor: UsersInteractor,
    private val storageInteractor: StorageInteractor,
    private val categoriesInteractor: CategoriesInteractor,
    private val versioningInteractor: VersioningInteractor,
    private val filtersInteractor: FiltersInteractor
) : BaseMvpPresenter<MainView>() {

    /**
     * setUpToolbarShadow hides the toolbar shadow only for these destinations and shows it for
     * every other one.
     */
    private val shadowlessDestinations = setOf(
        R.id.feedFragment,
        R.id.followingInfoFragment,
        R.id.searchFragment,
        R.id.createdEventsPagerFragment,
        R.id.mapFragment,
        R.id.categoryEventsSearchFragment,
        R.id.plansPreviewPagerFragment
    )

    /**
     * A mutable HashSet so addTopLevelDestination and removeTopLevelDestination can change it at
     * runtime. Each read of appBarConfiguration builds a new configuration from it, so a change
     * affects only configurations built after it. The fallback listener returns false when
     * navigate-up cannot be handled.
     */
    private val topLevelDestinations = hashSetOf(
        R.id.popularFragment,
        R.id.feedFragment,
        R.id.profileFragment
    )

    //при открытии фрагментов в entryPoint будет отображаться не кнопка Up, а "бургер" меню
    val appBarConfiguration: AppBarConfiguration
        get() = AppBarConfiguration
            .Builder(topLevelDestinations)
            .setFallbackOnNavigateUpListener { false }
            .build()

    //во фрагментах из этого списка у erroView есть margin
    val errorViewWithMarginDestinations = setOf(
        R.id.feedFragment,
        R.id.searchFragment,
        R.id.createdEventsPagerFragment,
        R.id.followingInfoFragment
    )

    /**
     * Only writes to the log, so callers go on as if nothing failed. A null or unknown failure
     * type falls to the generic message.
     */
    private fun checkFailure(failure: Failure?) {
        when (failure) {
            is NotAuthorizedError -> Log.e(
                MainPresenter::class.java.name,
                "BlinkApplication: Not authorized error"
            )
            is GeneralError -> Log.e(
                MainPresenter::class.java.name,
                "BlinkApplication: ${failure.message}"
            )
            else -> Log.e(MainPresenter::class.java.name, "BlinkApplication: Something went wrong")
        }
    }

    /**
     * Re-applies the stored quick filter with a date range computed now. A TODAY filter saved
     * earlier therefore covers the current day and not the day it was chosen. Any other result of
     * fromValue leaves the filters unchanged.
     */
    private fun checkQuickFiltersMovement() {
        when (QuickFilter.fromValue(filtersInteractor.quickSelectedFilterType)) {
            QuickFilter.TODAY -> {
                filtersInteractor.quickTodayFilterSelected(DateRoundingUtil.formTodayFilter())
            }
            QuickFilter.TOMORROW -> {
                filtersInteractor.quickTomorrowFilterSelected(DateRoundingUtil.formTomorrowFilter())
            }
            QuickFilter.WEEK -> {
                filtersInteractor.quickWeekFilterSelected(DateRoundingUtil.formWeekFilter())
            }
            QuickFilter.WEEKENDS -> {
                filtersInteractor.quickWeekendsFilterSelected(DateRoundingUtil.formWeekendsFilter())
            }
            else -> {}
        }
    }

    /**
     * The interactor's sign-out flow is collected to completion before the Google client is signed
     * out.
     */
    private suspend fun clearInteractorsCacheForSignOut() {
        signOutInteractor.signOut().collect()
        googleSignInClient.signOut()
    }

    /**
     * Skipped when no user is signed in. The language tag has the form "en-US". The suspending
     * stateIn waits for the first emission, so value is the first result of the load. Left results
     * go to checkFailure, and Right results are only logged.
     */
    private fun loadCategories() {
        if (usersInteractor.isUserSignedIn()) {
            launch {
                val result = categoriesInteractor
                    .loadCategories(Locale.getDefault().toLanguageTag()).stateIn(this).value

                when (result) {
                    is Either.Left -> checkFailure(result.a)
                    is Either.Right -> Log.i(
                        this.javaClass.name,
                        "loadCategories: Categories updated from api"
                    )
                }
            }
        }
    }

    /**
     * Follows the same pattern as loadCategories: a signed-in check, then the first emitted
     * result, and failures are only logged.
     */
    private fun loadCurrentUserProfile() {
        if (usersInteractor.isUserSignedIn()) {
            launch {
                val result = usersInteractor.loadUsersProfile().stateIn(this).value

                when (result) {
                    is Either.Left -> checkFailure(result.a)
                    is Either.Right -> Log.i(
                        this.javaClass.name,
                        "loadCurrentUserProfile: Current user profile updated"
                    )
                }
            }
        }
    }

    private fun uploadCurrentUserFCMToken() {
        if (usersInteractor.isUserSignedIn()) {
            launch {
                val result = usersInteractor.uploadUserFCMToken().stateIn(this).value

                when (result) {
                    is Either.Left -> checkFailure(result.a)
                    is Either.Right -> Log.i(
                        this.javaClass.name,
                        "uploadCurrentUserFCMToken: Current user FCM token updated"
                    )
                }
            }
        }
    }

    /**
     * Sends the advertising id together with the device's current language tag in one request.
     */
    private fun uploadCurrentUserLocale() {
        if (usersInteractor.isUserSignedIn()) {
            launch {
                val result = usersInteractor
                    .uploadCurrentUserInfo(
                        advertisingId = analytics.getAdvertisingId(),
                        locale = Locale.getDefault().toLanguageTag()
                    ).stateIn(this).value

                when (result) {
                    is Either.Left -> checkFailure(result.a)
                    is Either.Right -> Log.i(
                        this.javaClass.name,
                        "uploadCurrentUserLocale: Current user locale updated"
                    )
                }
            }
        }
    }

    /**
     * applicationOpened and the quick-filter refresh run synchronously first. The four loads then
     * start as separate coroutines, so none waits for another and their order of completion is not
     * fixed.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        usersInteractor.applicationOpened()
        checkQuickFiltersMovement()
        loadCurrentUserProfile()
        uploadCurrentUserLocale()
        uploadCurrentUserFCMToken()
        loadCategories()
    }

    /**
     * The contains check keeps a destination from being added twice.
     */
    fun addTopLevelDestination(@IdRes destinationId: Int) {
        if (!topLevelDestinations.contains(destinationId)) topLevelDestinations.add(destinationId)
    }

    fun removeTopLevelDestination(@IdRes destinationId: Int) {
        if (topLevelDestinations.contains(destinationId)) topLevelDestinations.remove(destinationId)
    }

    /**
     * Call this for each destination change so the shadow matches the new screen.
     */
    fun setUpToolbarShadow(@IdRes destinationId: Int) {
        if (shadowlessDestinations.contains(destinationId)) viewState.hideToolbarShadow()
        else viewState.showToolbarShadow()
    }

    fun isUserSignedIn() = usersInteractor.isUserSignedIn()

    /**
     * Any failure is turned into NO_UPDATE, so a failed version check never prompts an update. The
     * flow is started in the presenter's own scope and its first value is used.
     */
    suspend fun loadAppUpdateType(): UpdateType =
        when (val result = versioningInteractor.checkUpdateType().stateIn(this).value) {
            is Either.Left -> UpdateType.NO_UPDATE
            is Either.Right -> result.b
        }

    /**
     * The steps run in order in one coroutine, so notifications are removed and auth is opened
     * only after sign-out has finished clearing.
     */
    fun signOutUser() {
        launch {
            clearInteractorsCacheForSignOut()
            viewState.removeUsersNotifications()
            viewState.openAuth()
        }
    }

    /**
     * A false result means navigation had nothing to go up to, for example on a top-level screen.
     * In that case the view is finished.
     */
    fun onBackPressed(navigateUpResult: Boolean) {
        if (!navigateUpResult) {
            viewState.finish()
        }
    }

    fun onDestinationChanged(destination: NavDestination) {}

    /**
     * Reads the stored flag directly from the storage interactor.
     */
    fun wasPreviewSeen() = storageInteractor.wasPreviewSeen

}
