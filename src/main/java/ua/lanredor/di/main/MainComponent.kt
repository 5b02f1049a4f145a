/*
 * Builds the main screen's dependency graph on top of AppComponent and MainModule, injects
 * MainActivity, and re-exposes app-level objects. Components that list MainComponent as a
 * dependency can see only the bindings returned by these provision methods. The attendees,
 * cancel-event and complaint components therefore draw their interactors from here. MainModule
 * supplies only the presenter, so every other type listed here must come from AppComponent.
 */
package ua.lanredor.di.main

import android.app.Application

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.Component

import ua.lanredor.data.api.BlinkApi
import ua.lanredor.data.api.BlinkLoginApi
import ua.lanredor.di.AppComponent
import ua.lanredor.domain.interactor.AuthInteractor
import ua.lanredor.domain.interactor.CategoriesInteractor
import ua.lanredor.domain.interactor.CitiesInteractor
import ua.lanredor.domain.interactor.CurrenciesInteractor
import ua.lanredor.domain.interactor.EventsInteractor
import ua.lanredor.domain.interactor.FilesInteractor
import ua.lanredor.domain.interactor.FiltersInteractor
import ua.lanredor.domain.interactor.LocationInteractor
import ua.lanredor.domain.interactor.ScheduleInteractor
import ua.lanredor.domain.interactor.StorageInteractor
import ua.lanredor.domain.interactor.UsersInteractor
import ua.lanredor.domain.interactor.VersioningInteractor
import ua.lanredor.ui.main.MainActivity

@Main
@Component(dependencies = [AppComponent::class], modules = [MainModule::class])
interface MainComponent {
    /**
     * Fills MainActivity's injected members, so it must be called on a built component.
     */
    fun inject(mainActivity: MainActivity)

    fun application(): Application

    fun blinkApi(): BlinkApi
    fun blinkLoginApi(): BlinkLoginApi

    fun filesInteractor(): FilesInteractor
    fun usersInteractor(): UsersInteractor
    fun authInteractor(): AuthInteractor
    fun storageInteractor(): StorageInteractor
    fun eventsInteractor(): EventsInteractor
    fun citiesInteractor(): CitiesInteractor
    fun currenciesInteractor(): CurrenciesInteractor
    fun categoriesInteractor(): CategoriesInteractor
    fun filtersInteractor(): FiltersInteractor
    fun scheduleInteractor(): ScheduleInteractor
    fun locationInteractor(): LocationInteractor
    fun versioningInteractor(): VersioningInteractor

    fun firebaseAnalytics(): FirebaseAnalytics

    fun appUpdateManager(): AppUpdateManager
    fun reviewManager(): ReviewManager
}
