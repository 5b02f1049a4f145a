/*
 * On start, the application creates notification channels, plants a CrashReportingTree in Timber
 * and starts Koin. For a signed-in user it then launches four coroutines: profile load, locale
 * upload, FCM token upload and category load. Each one collects an interactor flow and hands
 * failures to checkFailure, which only logs them. All of them are children of parentJob on the
 * main dispatcher, so onTerminate cancels them together.
 */
package ua.lanredor.ui

import android.util.Log
import androidx.multidex.MultiDexApplication
import androidx.work.Configuration
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.context.stopKoin
import timber.log.Timber
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.GeneralError
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.exception.ServerError
import ua.lanredor.shared.initKoin
import ua.lanredor.shared.interactor.CategoriesInteractor
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.CrashReportingTree
import ua.lanredor.utils.extensions.createNotificationChannels

/**
 * Serves as the coroutine scope for start-up work and supplies WorkManager's configuration; the
 * workers take what they need from Koin.
 */
open class BlinkApplication : MultiDexApplication(), Configuration.Provider, CoroutineScope {
    /**
     * Parent of every start-up coroutine; as a plain Job, a child that throws cancels it and the
     * remaining siblings.
     */
    private val parentJob = Job()

    /**
     * by inject() resolves lazily on first read, so these fields may be declared before initKoin
     * runs.
     */
    private val categoriesInteractor: CategoriesInteractor by inject()

    private val usersInteractor: UsersInteractor by inject()

    private val analytics: Analytics by inject()

    /**
     * Only logs: ServerError, GeneralError and NotAuthorizedError get their own messages, and any
     * other Failure is ignored.
     */
    private fun checkFailure(failure: Failure) {
        when (failure) {
            is ServerError -> Timber.e("BlinkApplication: Something went wrong")
            is GeneralError -> Timber.e("BlinkApplication: ${failure.message}")
            is NotAuthorizedError -> Timber.e("BlinkApplication: Not authorized error")
            else -> Unit
        }
    }

    private fun loadCategories() {
        // Sign-in is checked once, when onCreate calls this; a later sign-in does not trigger the
        // load.
        if (usersInteractor.isUserSignedIn()) {
            launch {
                // Passes only the language code, e.g. uk for a uk-UA locale.
                categoriesInteractor.loadCategories(Locale.getDefault().language).collect {
                    it.either(::checkFailure) { Timber.d("loadCategories: Categories updated from api") }
                }
            }
        }
    }

    private fun loadCurrentUserProfile() {
        if (usersInteractor.isUserSignedIn()) {
            launch {
                // checkFailure receives failures; a success only writes a debug log.
                usersInteractor.loadUsersProfile(null).collect {
                    it.either(::checkFailure) { Timber.d("loadCurrentUserProfile: Current user profile updated") }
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
                usersInteractor.uploadUserFCMToken().collect {
                    it.either(::checkFailure) { Timber.d("uploadCurrentUserFCMToken: Current user FCM token updated") }
                }
            }
        }
    }

    private fun uploadCurrentUserLocale() {
        if (usersInteractor.isUserSignedIn()) {
            launch {
                // Sends the full tag, e.g. uk-UA, where loadCategories sends uk; the advertising
                // id is read inside the coroutine.
                usersInteractor.uploadCurrentUserInfo(analytics.getAdvertisingId(), Locale.getDefault().toLanguageTag()).collect {
                    it.either(::checkFailure) { Timber.d("uploadCurrentUserLocale: Current user locale updated") }
                }
            }
        }
    }

    /**
     * Combines parentJob with the main dispatcher, so every launch here starts on the main thread
     * and is cancelled through parentJob.
     */
    override val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Main

    /**
     * With this configuration, WorkManager drops its own log messages below INFO.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setMinimumLoggingLevel(Log.INFO)
            .build()

    override fun onCreate() {
        super.onCreate()
        createNotificationChannels()

        // setup Timber
        setUpTimber()

        // setup DI
        // This must run before any injected field is read, because every call below uses
        // usersInteractor or categoriesInteractor.
        initKoin(androidModule(this))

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
        // Cancels outstanding start-up coroutines before stopKoin removes the definitions their
        // interactors came from.
        parentJob.cancelChildren()
        parentJob.cancel()
        stopKoin()
        super.onTerminate()
    }
}
