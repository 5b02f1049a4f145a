package ua.lanredor.ui

import android.util.Log
import androidx.multidex.MultiDexApplication
import androidx.work.Configuration
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import timber.log.Timber
import ua.lanredor.data.workers.WorkerFactory
import ua.lanredor.di.AppComponent
import ua.lanredor.di.AppModule
import ua.lanredor.di.DaggerAppComponent
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.interactor.CategoriesInteractor
import ua.lanredor.domain.interactor.UsersInteractor
import ua.lanredor.domain.utils.Either
import ua.lanredor.utils.CrashReportingTree
import ua.lanredor.utils.extensions.createNotificationChannels

/**
 * Serves as the coroutine scope for start-up work and supplies WorkManager's configuration with
 * the injected worker factory.
 */
open class BlinkApplication : MultiDexApplication(), Configuration.Provider, CoroutineScope {
    /**
     * Parent of every coroutine launched here, so cancelling it stops them all.
     */
    private val parentJob = Job()

    @Inject
    lateinit var categoriesInteractor: CategoriesInteractor

    @Inject
    lateinit var usersInteractor: UsersInteractor

    @Inject
    lateinit var workerFactory: WorkerFactory

    /**
     * Failures are only logged; nothing is retried or shown to the user.
     */
    private fun checkFailure(failure: Failure) {
        when (failure) {
            is Failure.ServerError -> Timber.e("BlinkApplication: Something went wrong")
            is Failure.GeneralError -> Timber.e("BlinkApplication: ${failure.message}")
            is Failure.NotAuthorizedError -> Timber.e("BlinkApplication: Not authorized error")
        }
    }

    private fun loadCategories() {
        // Nothing is launched when no user is signed in; the same guard applies to the other
        // start-up calls.
        if (usersInteractor.isUserSignedIn()) {
            launch {
                categoriesInteractor.loadCategories().either(::checkFailure) {
                    Timber.d("loadCategories: Categories updated from api")
                }
            }
        }
    }

    private fun loadCurrentUserProfile() {
        if (usersInteractor.isUserSignedIn()) {
            launch {
                usersInteractor.loadUsersProfile(null, true).either(::checkFailure) {
                    Timber.d("loadCurrentUserProfile: Current user profile updated")
                }
            }
        }
    }

    private fun setUpTimber() {
        Timber.plant(CrashReportingTree())
    }

    private fun uploadCurrentUserFCMToken() {
        if (usersInteractor.isUserSignedIn()) {
            launch {
                usersInteractor.uploadUserFCMToken().either(::checkFailure) {
                    Timber.d("uploadCurrentUserFCMToken: Current user FCM token updated")
                }
            }
        }
    }

    private fun uploadCurrentUserLocale() {
        if (usersInteractor.isUserSignedIn()) {
            launch {
                usersInteractor.uploadUserLocale().either(::checkFailure) {
                    Timber.d("uploadCurrentUserLocale: Current user locale updated")
                }
            }
        }
    }

    /**
     * Every launch in this class starts on the main thread under parentJob.
     */
    override val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Main

    /**
     * Reads workerFactory, so it must not be called before inject in onCreate, or the lateinit
     * read throws.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setMinimumLoggingLevel(Log.INFO)
            .setWorkerFactory(workerFactory)
            .build()

    companion object {
        // Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
        @JvmStatic
        lateinit var appComponent: AppComponent
    }

    /**
     * Open so that a subclass can build a different component.
     */
    open fun initAppComponent(): AppComponent {
        return DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .build()
    }

    override fun onCreate() {
        super.onCreate()
        createNotificationChannels()

        // setup Timber
        setUpTimber()

        // setup DI
        appComponent = initAppComponent()
        // This must run before any @Inject field is read, because every call below uses
        // usersInteractor or categoriesInteractor.
        appComponent.inject(this)

        // The loads below are launched independently and may finish in any order.
        usersInteractor.applicationOpened()

        // load current user data
        loadCurrentUserProfile()

        // upload current user locale
        uploadCurrentUserLocale()

        // upload current user FCM token
        uploadCurrentUserFCMToken()

        // let's cache categories here
        loadCategories()
    }

    override fun onTerminate() {
        // Stops pending start-up work. Android calls onTerminate only in emulated environments,
        // never on production devices.
        parentJob.cancelChildren()
        parentJob.cancel()
        super.onTerminate()
    }
}
