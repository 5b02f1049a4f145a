/*
 * Builds every domain interactor as a singleton from repositories bound elsewhere in the graph and
 * from each other. StorageInteractor sits at the root: AuthInteractor takes it, most other
 * interactors take AuthInteractor or StorageInteractor, and EventsInteractor gathers most of the
 * rest before ScheduleInteractor takes it in turn. Dagger orders creation by these parameters, so
 * a request for ScheduleInteractor first creates StorageInteractor, then AuthInteractor and the
 * other interactors EventsInteractor needs, then EventsInteractor, and only then
 * ScheduleInteractor. Each provider's return type is inferred from its constructor call, and that
 * inferred type is the key Dagger binds.
 */
package ua.lanredor.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ua.lanredor.data.network.header.AuthenticatedHeaderInterceptor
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
import ua.lanredor.domain.repository.local.CategoriesLocalRepository
import ua.lanredor.domain.repository.local.CitiesLocalRepository
import ua.lanredor.domain.repository.local.CurrenciesLocalRepository
import ua.lanredor.domain.repository.local.EventsLocalRepository
import ua.lanredor.domain.repository.local.InMemoryCacheRepository
import ua.lanredor.domain.repository.local.LocationLocalRepository
import ua.lanredor.domain.repository.local.PositionsLocalRepository
import ua.lanredor.domain.repository.local.ScheduleLocalRepository
import ua.lanredor.domain.repository.local.StorageRepository
import ua.lanredor.domain.repository.local.UsersLocalRepository
import ua.lanredor.domain.repository.remote.AuthRepository
import ua.lanredor.domain.repository.remote.CategoriesRepository
import ua.lanredor.domain.repository.remote.CitiesRepository
import ua.lanredor.domain.repository.remote.CurrenciesRepository
import ua.lanredor.domain.repository.remote.EventsRemoteRepository
import ua.lanredor.domain.repository.remote.FilesRepository
import ua.lanredor.domain.repository.remote.FirebaseRepository
import ua.lanredor.domain.repository.remote.GeocoderRepository
import ua.lanredor.domain.repository.remote.LocationRepository
import ua.lanredor.domain.repository.remote.ScheduleRepository
import ua.lanredor.domain.repository.remote.UsersRemoteRepository
import ua.lanredor.domain.repository.remote.VersioningRepository

@Module
open class InteractorsModule {

    /**
     * The interceptor and AuthInteractor receive one shared StorageInteractor instance, because
     * that provider is singleton-scoped.
     */
    @Provides
    @Singleton
    fun providesAuthorizedHeaderInterceptor(storageInteractor: StorageInteractor) =
        AuthenticatedHeaderInterceptor(storageInteractor)

    /**
     * The parameters are listed in a different order from the constructor's. Dagger matches
     * parameters by type, so only the constructor call decides argument positions.
     */
    @Provides
    @Singleton
    fun providesAuthInteractor(storageInteractor: StorageInteractor, authRepository: AuthRepository) =
        AuthInteractor(authRepository, storageInteractor)


    @Provides
    @Singleton
    fun providesCategoriesInteractor(
        categoriesRepository: CategoriesRepository,
        categoriesLocalRepository: CategoriesLocalRepository,
        authInteractor: AuthInteractor
    ) =
        CategoriesInteractor(categoriesRepository, categoriesLocalRepository, authInteractor)


    /**
     * The constructor takes the local repository first, the reverse of this parameter list.
     * Because the two repository types differ, a swapped argument fails to compile rather than
     * passing the wrong object.
     */
    @Provides
    @Singleton
    fun providesCitiesInteractor(
        citiesRepository: CitiesRepository,
        citiesLocalRepository: CitiesLocalRepository,
        storageInteractor: StorageInteractor
    ) = CitiesInteractor(citiesLocalRepository, citiesRepository, storageInteractor)

    @Provides
    @Singleton
    fun providesStorageInteractor(storageRepository: StorageRepository) = StorageInteractor(storageRepository)

    @Provides
    @Singleton
    fun providesLocationInteractor(
        locationRepository: LocationRepository,
        locationLocalRepository: LocationLocalRepository,
        geocoderRepository: GeocoderRepository,
        positionsLocalRepository: PositionsLocalRepository,
        storageInteractor: StorageInteractor
    ) =
        LocationInteractor(
            locationRepository,
            locationLocalRepository,
            geocoderRepository,
            positionsLocalRepository,
            storageInteractor
        )


    /**
     * This provider depends on EventsInteractor, which already pulls in LocationInteractor,
     * UsersInteractor and others, so it sits deepest in the module. Making any of those depend
     * back on ScheduleInteractor would form a cycle, which Dagger rejects at compile time unless
     * it is broken with Provider or Lazy.
     */
    @Provides
    @Singleton
    fun providesScheduleInteractor(
        authInteractor: AuthInteractor,
        scheduleRepository: ScheduleRepository,
        scheduleLocalRepository: ScheduleLocalRepository,
        eventsInteractor: EventsInteractor,
        storageInteractor: StorageInteractor
    ) =
        ScheduleInteractor(scheduleRepository, scheduleLocalRepository, authInteractor, eventsInteractor, storageInteractor)


    /**
     * This provider shares the singleton FilesInteractor with EventsInteractor. The constructor
     * order again differs from the parameter list and puts the remote and local user repositories
     * first.
     */
    @Provides
    @Singleton
    fun providesUsersInteractor(
        storageInteractor: StorageInteractor,
        authInteractor: AuthInteractor,
        usersRepository: UsersRemoteRepository,
        inMemoryCacheRepository: InMemoryCacheRepository,
        firebaseRepository: FirebaseRepository,
        filesInteractor: FilesInteractor,
        usersLocalRepository: UsersLocalRepository
    ) =
        UsersInteractor(
            usersRepository,
            usersLocalRepository,
            firebaseRepository,
            inMemoryCacheRepository,
            storageInteractor,
            authInteractor,
            filesInteractor
        )

    @Provides
    @Singleton
    fun providesCurrenciesInteractor(
        currenciesRepository: CurrenciesRepository,
        currenciesLocalRepository: CurrenciesLocalRepository,
        authInteractor: AuthInteractor
    ) = CurrenciesInteractor(currenciesRepository, currenciesLocalRepository, authInteractor)

    /**
     * This provider gathers eight interactors and three repositories. Here the argument order
     * matches the parameter order, and each position must keep matching the constructor's.
     */
    @Provides
    @Singleton
    fun providesEventsInteractor(
        locationInteractor: LocationInteractor,
        eventsRepository: EventsRemoteRepository,
        eventsLocalRepository: EventsLocalRepository,
        inMemoryCacheRepository: InMemoryCacheRepository,
        storageInteractor: StorageInteractor,
        authInteractor: AuthInteractor,
        filtersInteractor: FiltersInteractor,
        citiesInteractor: CitiesInteractor,
        filesInteractor: FilesInteractor,
        currenciesInteractor: CurrenciesInteractor,
        usersInteractor: UsersInteractor
    ) =
        EventsInteractor(
            locationInteractor,
            eventsRepository,
            eventsLocalRepository,
            inMemoryCacheRepository,
            storageInteractor,
            authInteractor,
            filtersInteractor,
            citiesInteractor,
            filesInteractor,
            currenciesInteractor,
            usersInteractor
        )

    @Provides
    @Singleton
    fun providesFiltersInteractor(inMemoryCacheRepository: InMemoryCacheRepository, storageInteractor: StorageInteractor) =
        FiltersInteractor(inMemoryCacheRepository, storageInteractor)

    /**
     * FilesInteractor needs only the files repository, so it can be built early and shared by
     * UsersInteractor and EventsInteractor.
     */
    @Provides
    @Singleton
    fun providesFilesInteractor(filesRepository: FilesRepository) = FilesInteractor(filesRepository)

    /**
     * The first argument is a fixed string literal rather than a value read from the build, so it
     * changes only when this line is edited.
     */
    @Provides
    @Singleton
    fun providesVersioningInteractor(versioningRepository: VersioningRepository) =
        VersioningInteractor("3.2.4", versioningRepository)
}
