/*
 * Declares the application-wide Dagger component, which joins the listed modules into one
 * singleton-scoped graph and hands selected bindings to code that cannot use constructor
 * injection. Each accessor returns whatever the modules bind for that type, so a binding marked
 * @Singleton comes back as the same object for the life of one component instance. AppModule takes
 * an Application in its constructor, so Dagger cannot create it and the module must be supplied
 * when the component is built.
 */
package ua.lanredor.di

import android.app.Application
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Component
import javax.inject.Singleton
import ua.lanredor.data.api.BlinkApi
import ua.lanredor.data.api.BlinkLoginApi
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
import ua.lanredor.ui.BlinkApplication

@Singleton
@Component(
    modules = [
        AppModule::class,
        DatabaseModule::class,
        NetworkModule::class,
        RepositoriesModule::class,
        InteractorsModule::class,
        WorkersModule::class
    ]
)
interface AppComponent {
    //Api
    fun blinkApi(): BlinkApi
    fun blinkLoginApi(): BlinkLoginApi

    //Module
    fun application(): Application
    fun firebaseAnalytics(): FirebaseAnalytics

    //Interactors
    fun authInteractor(): AuthInteractor
    fun categoriesInteractor(): CategoriesInteractor
    fun citiesInteractor(): CitiesInteractor
    fun storageInteractor(): StorageInteractor
    fun locationInteractor(): LocationInteractor
    fun scheduleInteractor(): ScheduleInteractor
    fun usersInteractor(): UsersInteractor
    fun currenciesInteractor(): CurrenciesInteractor
    fun filtersInteractor(): FiltersInteractor
    fun eventsInteractor(): EventsInteractor
    fun filesInteractor(): FilesInteractor
    fun versioningInteractor(): VersioningInteractor

    fun appUpdateManager(): AppUpdateManager
    fun reviewManager(): ReviewManager

    fun inject(blinkApplication: BlinkApplication)
}
