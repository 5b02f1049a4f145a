/*
 * Supplies the main screen's presenter, built from interactors and analytics taken from
 * MainComponent's graph.
 */
package ua.lanredor.di.main

import com.google.firebase.analytics.FirebaseAnalytics

import dagger.Module
import dagger.Provides

import ua.lanredor.domain.interactor.CategoriesInteractor
import ua.lanredor.domain.interactor.CitiesInteractor
import ua.lanredor.domain.interactor.CurrenciesInteractor
import ua.lanredor.domain.interactor.EventsInteractor
import ua.lanredor.domain.interactor.FiltersInteractor
import ua.lanredor.domain.interactor.LocationInteractor
import ua.lanredor.domain.interactor.ScheduleInteractor
import ua.lanredor.domain.interactor.UsersInteractor
import ua.lanredor.domain.interactor.VersioningInteractor
import ua.lanredor.ui.main.MainActivity
import ua.lanredor.ui.main.MainPresenter

/**
 * The constructor takes the activity as an argument, so Dagger cannot create this module itself,
 * and it must be handed to the component builder.
 */
@Module
open class MainModule(
    val activity: MainActivity
) {
    @Main
    @Provides
    fun providesPresenter(
        versioningInteractor: VersioningInteractor,
        usersInteractor: UsersInteractor,
        citiesInteractor: CitiesInteractor,
        categoriesInteractor: CategoriesInteractor,
        currenciesInteractor: CurrenciesInteractor,
        eventsInteractor: EventsInteractor,
        locationInteractor: LocationInteractor,
        scheduleInteractor: ScheduleInteractor,
        filtersInteractor: FiltersInteractor,
        analytics: FirebaseAnalytics
    ) = MainPresenter(
        usersInteractor,
        citiesInteractor,
        categoriesInteractor,
        currenciesInteractor,
        eventsInteractor,
        locationInteractor,
        scheduleInteractor,
        filtersInteractor,
        versioningInteractor,
        analytics
    )
}
