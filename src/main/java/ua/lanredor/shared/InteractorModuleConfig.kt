/*
 * Koin module that registers each interactor as a singleton, created with its no-argument
 * constructor the first time it is requested and then shared by every later lookup in the same
 * Koin application.
 */
package ua.lanredor.shared

import org.koin.dsl.module
import ua.lanredor.shared.interactor.AuthInteractor
import ua.lanredor.shared.interactor.CategoriesInteractor
import ua.lanredor.shared.interactor.CitiesInteractor
import ua.lanredor.shared.interactor.CurrenciesInteractor
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.shared.interactor.FilesInteractor
import ua.lanredor.shared.interactor.FiltersInteractor
import ua.lanredor.shared.interactor.LocationInteractor
import ua.lanredor.shared.interactor.RegistrationInteractor
import ua.lanredor.shared.interactor.ReviewInteractor
import ua.lanredor.shared.interactor.ScheduleInteractor
import ua.lanredor.shared.interactor.SignOutInteractor
import ua.lanredor.shared.interactor.StorageInteractor
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.shared.interactor.VersioningInteractor

/**
 * Each binding uses the concrete class as its type, so consumers must ask for exactly that class,
 * and there is one definition per type here.
 */
val interactorModule =
    module {
        // The order of these lines does not affect creation, because no factory calls get() and no
        // interactor receives another one through Koin.
        single<SignOutInteractor> { SignOutInteractor() }
        single<AuthInteractor> { AuthInteractor() }
        single<CategoriesInteractor> { CategoriesInteractor() }
        single<CitiesInteractor> { CitiesInteractor() }
        single<CurrenciesInteractor> { CurrenciesInteractor() }
        single<EventsInteractor> { EventsInteractor() }
        single<FilesInteractor> { FilesInteractor() }
        single<FiltersInteractor> { FiltersInteractor() }
        single<LocationInteractor> { LocationInteractor() }
        single<ScheduleInteractor> { ScheduleInteractor() }
        single<StorageInteractor> { StorageInteractor() }
        single<UsersInteractor> { UsersInteractor() }
        single<VersioningInteractor> { VersioningInteractor() }
        single<RegistrationInteractor> { RegistrationInteractor() }
        single<ReviewInteractor> { ReviewInteractor() }
    }
