/*
 * Dagger module that binds each domain repository interface to its data-layer implementation, with
 * one @Singleton @Provides method per interface. Providers take shared infrastructure from the
 * graph: BlinkApi, BlinkLoginApi, BlinkDatabase, EventDao, Application, FirebaseMessaging and a
 * Moshi adapter. They combine it with mappers assembled on the spot from MappingFactory calls.
 * Mappers nest: a list mapper wraps an item mapper, and a pageable mapper wraps a list mapper plus
 * makePageableDataMapper(). No mapper is a graph binding, so a change to how a mapper is wired
 * must be repeated in every provider that builds it.
 */
package ua.lanredor.di

import android.app.Application

import com.google.android.gms.location.LocationServices
import com.google.firebase.messaging.FirebaseMessaging
import com.squareup.moshi.JsonAdapter

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ua.lanredor.data.api.BlinkApi
import ua.lanredor.data.api.BlinkLoginApi
import ua.lanredor.data.database.BlinkDatabase
import ua.lanredor.data.database.EventDao
import ua.lanredor.data.repository.local.CategoriesLocalRepositoryImpl
import ua.lanredor.data.repository.local.CitiesLocalRepositoryImpl
import ua.lanredor.data.repository.local.CurrenciesLocalRepositoryImpl
import ua.lanredor.data.repository.local.EventsLocalRepositoryImpl
import ua.lanredor.data.repository.local.InMemoryCacheRepositoryImpl
import ua.lanredor.data.repository.local.LocationLocalRepositoryImpl
import ua.lanredor.data.repository.local.PositionsLocalRepositoryImpl
import ua.lanredor.data.repository.local.ScheduleLocalRepositoryImpl
import ua.lanredor.data.repository.local.StorageRepositoryImpl
import ua.lanredor.data.repository.local.UsersLocalRepositoryImpl
import ua.lanredor.data.repository.remote.AuthRepositoryImpl
import ua.lanredor.data.repository.remote.CategoriesRepositoryImpl
import ua.lanredor.data.repository.remote.CitiesRepositoryImpl
import ua.lanredor.data.repository.remote.CurrenciesRepositoryImpl
import ua.lanredor.data.repository.remote.EventsRemoteRepositoryImpl
import ua.lanredor.data.repository.remote.FilesRepositoryImpl
import ua.lanredor.data.repository.remote.FirebaseRepositoryImpl
import ua.lanredor.data.repository.remote.GeocoderRepositoryImpl
import ua.lanredor.data.repository.remote.LocationRepositoryImpl
import ua.lanredor.data.repository.remote.ScheduleRepositoryImpl
import ua.lanredor.data.repository.remote.UsersRemoteRepositoryImpl
import ua.lanredor.data.repository.remote.VersioningRepositoryImpl
import ua.lanredor.domain.entity.request.users.UserNotificationUpdating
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

/**
 * Provider methods are instance methods, so Dagger needs an instance of this class; it can create
 * one itself through the no-argument constructor.
 */
@Module
open class RepositoriesModule {

    @Singleton
    @Provides
    fun providesAuthRepository(blinkLoginApi: BlinkLoginApi): AuthRepository {
        // The auth repository talks to BlinkLoginApi, not BlinkApi; the versioning provider does
        // the same, and the remote users provider takes BlinkLoginApi alongside BlinkApi.
        return AuthRepositoryImpl(blinkLoginApi, MappingFactory.makeTokenDataMapper())
    }

    @Singleton
    @Provides
    fun providesCategoriesLocalRepository(): CategoriesLocalRepository {
        // Takes no dependencies; as a singleton, whatever this instance holds is shared by every
        // class that injects CategoriesLocalRepository.
        return CategoriesLocalRepositoryImpl()
    }

    @Singleton
    @Provides
    fun providesCategoriesRepository(blinkApi: BlinkApi, blinkDatabase: BlinkDatabase): CategoriesRepository {
        // Gets both the remote API and the database, plus a list mapper built around the
        // single-category data mapper and a separate category domain mapper; arguments are
        // positional, so their order must match the implementation's constructor.
        return CategoriesRepositoryImpl(
            blinkApi, blinkDatabase, MappingFactory.makeCategoriesDataMapper(MappingFactory.makeCategoryDataMapper()),
            MappingFactory.makeCategoryDomainMapper()
        )
    }

    @Singleton
    @Provides
    fun providesCitiesLocalRepository(): CitiesLocalRepository {
        return CitiesLocalRepositoryImpl()
    }

    @Singleton
    @Provides
    fun providesCitiesRepository(blinkApi: BlinkApi): CitiesRepository {
        // Cities are mapped with the position mappers: makePositionDataMapper() feeds the list
        // mapper, which is combined with the generic pageable mapper into one pageable result
        // mapper.
        return CitiesRepositoryImpl(
            blinkApi, MappingFactory.makePageablePositionsDataMapper(
                MappingFactory.makePositionsDataMapper(
                    MappingFactory.makePositionDataMapper()
                ), MappingFactory.makePageableDataMapper()
            )
        )
    }

    @Singleton
    @Provides
    fun providesCurrenciesLocalRepository(): CurrenciesLocalRepository {
        return CurrenciesLocalRepositoryImpl()
    }

    @Singleton
    @Provides
    fun providesCurrenciesRepository(blinkApi: BlinkApi): CurrenciesRepository {
        return CurrenciesRepositoryImpl(blinkApi)
    }

    @Singleton
    @Provides
    fun providesEventsLocalRepository(blinkDatabase: BlinkDatabase, eventDao: EventDao): EventsLocalRepository {
        // The event domain mapper receives user, users, position, price and categories domain
        // mappers in that order. makePositionDomainMapper() is called separately for each of the
        // three places that need it, and the users mapper wraps its own user mapper rather than
        // reusing the one before it.
        return EventsLocalRepositoryImpl(
            blinkDatabase, eventDao, MappingFactory.makeEventDomainMapper(
                MappingFactory.makeUserDomainMapper(MappingFactory.makePositionDomainMapper()),
                MappingFactory.makeUsersDomainMapper(MappingFactory.makeUserDomainMapper(MappingFactory.makePositionDomainMapper())),
                MappingFactory.makePositionDomainMapper(), MappingFactory.makePriceDomainMapper(),
                MappingFactory.makeCategoriesDomainMapper(MappingFactory.makeCategoryDomainMapper())
            )
        )
    }

    @Singleton
    @Provides
    fun providesEventsRepository(blinkApi: BlinkApi, application: Application): EventsRemoteRepository {
        // Arguments after the API and Application, in order: interaction mapper, pageable events
        // mapper, events list mapper, single event mapper, and event creation domain mapper. The
        // event data mapper tree (user, users, price, position, categories) is written out three
        // times with identical arguments, so changing how an event is mapped means editing all
        // three copies.
        return EventsRemoteRepositoryImpl(
            blinkApi, application, MappingFactory.makeInteractionDataMapper(),
            MappingFactory.makePageableEventsDataMapper(
                MappingFactory.makeEventsDataMapper(
                    MappingFactory.makeEventDataMapper(
                        MappingFactory.makeUserDataMapper(MappingFactory.makePositionDataMapper()),
                        MappingFactory.makeUsersDataMapper(MappingFactory.makeUserDataMapper(MappingFactory.makePositionDataMapper())),
                        MappingFactory.makePriceDataMapper(),
                        MappingFactory.makePositionDataMapper(),
                        MappingFactory.makeCategoriesDataMapper(MappingFactory.makeCategoryDataMapper())
                    )
                ), MappingFactory.makePageableDataMapper()
            ),
            MappingFactory.makeEventsDataMapper(
                MappingFactory.makeEventDataMapper(
                    MappingFactory.makeUserDataMapper(MappingFactory.makePositionDataMapper()),
                    MappingFactory.makeUsersDataMapper(MappingFactory.makeUserDataMapper(MappingFactory.makePositionDataMapper())),
                    MappingFactory.makePriceDataMapper(),
                    MappingFactory.makePositionDataMapper(),
                    MappingFactory.makeCategoriesDataMapper(MappingFactory.makeCategoryDataMapper())
                )
            ), MappingFactory.makeEventDataMapper(
                MappingFactory.makeUserDataMapper(MappingFactory.makePositionDataMapper()),
                MappingFactory.makeUsersDataMapper(MappingFactory.makeUserDataMapper(MappingFactory.makePositionDataMapper())),
                MappingFactory.makePriceDataMapper(),
                MappingFactory.makePositionDataMapper(),
                MappingFactory.makeCategoriesDataMapper(MappingFactory.makeCategoryDataMapper())
            ), MappingFactory.makeEventCreationDomainMapper(
                MappingFactory.makePositionCreationDomainMapper(),
                MappingFactory.makePriceCreationDomainMapper()
            )
        )
    }

    @Singleton
    @Provides
    fun providesFilesRepository(application: Application, blinkApi: BlinkApi): FilesRepository {
        return FilesRepositoryImpl(application, blinkApi)
    }

    @Singleton
    @Provides
    fun providesFirebaseRepository(firebaseMessaging: FirebaseMessaging): FirebaseRepository {
        // FirebaseMessaging is injected from the graph rather than obtained inside this provider.
        return FirebaseRepositoryImpl(firebaseMessaging)
    }

    @Singleton
    @Provides
    fun providesGeocoderRepository(blinkApi: BlinkApi): GeocoderRepository {
        return GeocoderRepositoryImpl(blinkApi, MappingFactory.makePositionDataMapper())
    }

    /**
     * As a singleton, the in-memory cache is one instance for the component's lifetime, so
     * whatever it stores is visible to every consumer.
     */
    @Singleton
    @Provides
    fun providesInMemoryCacheRepository(): InMemoryCacheRepository {
        return InMemoryCacheRepositoryImpl()
    }

    @Singleton
    @Provides
    fun providesLocationLocalRepository(): LocationLocalRepository {
        return LocationLocalRepositoryImpl()
    }

    @Singleton
    @Provides
    fun providesLocationRepository(application: Application): LocationRepository {
        // Builds the fused location client from the Application; because the provider is
        // @Singleton, one client serves the whole component. The same Application is also passed
        // on, together with a position data mapper.
        return LocationRepositoryImpl(
            LocationServices.getFusedLocationProviderClient(application),
            application, MappingFactory.makePositionDataMapper()
        )
    }

    @Singleton
    @Provides
    fun providesPositionsLocalRepository(blinkDatabase: BlinkDatabase): PositionsLocalRepository {
        // Positions are stored through BlinkDatabase; the data mapper here is the list form
        // wrapping the single-position mapper, while the domain mapper is the single-position one.
        return PositionsLocalRepositoryImpl(
            blinkDatabase, MappingFactory.makePositionsDataMapper(
                MappingFactory.makePositionDataMapper()
            ), MappingFactory.makePositionDomainMapper()
        )
    }

    @Singleton
    @Provides
    fun providesScheduleLocalRepository(): ScheduleLocalRepository {
        return ScheduleLocalRepositoryImpl()
    }

    @Singleton
    @Provides
    fun providesScheduleRepository(blinkApi: BlinkApi): ScheduleRepository {
        // Passes three list mappers, each wrapping its item mapper: schedule dates data, schedules
        // data, and schedules domain.
        return ScheduleRepositoryImpl(
            blinkApi, MappingFactory.makeScheduleDatesDataMapper(
                MappingFactory.makeScheduleDateDataMapper()
            ), MappingFactory.makeSchedulesDataMapper(
                MappingFactory.makeScheduleDataMapper()
            ), MappingFactory.makeSchedulesDomainMapper(
                MappingFactory.makeScheduleDomainMapper()
            )
        )
    }

    @Singleton
    @Provides
    fun providesStorageRepository(application: Application, blinkDatabase: BlinkDatabase): StorageRepository {
        return StorageRepositoryImpl(application, blinkDatabase)
    }

    @Singleton
    @Provides
    fun providesUsersLocalRepository(blinkDatabase: BlinkDatabase): UsersLocalRepository {
        // In this module a user data mapper always wraps makePositionDataMapper() and a user
        // domain mapper always wraps makePositionDomainMapper(); keep that pairing when adding new
        // user mappers.
        return UsersLocalRepositoryImpl(
            blinkDatabase, MappingFactory.makeUserDataMapper(
                MappingFactory.makePositionDataMapper()
            ), MappingFactory.makeUserDomainMapper(MappingFactory.makePositionDomainMapper())
        )
    }

    @Singleton
    @Provides
    fun providesUsersRepository(
        blinkApi: BlinkApi, blinkLoginApi: BlinkLoginApi, application: Application,
        userUpdatingAdapter: JsonAdapter<UserNotificationUpdating>
    ): UsersRemoteRepository {
        // Needs both BlinkApi and BlinkLoginApi, the Application, and the Moshi JsonAdapter for
        // UserNotificationUpdating, which must be bound elsewhere in the graph or the component
        // will not compile. The mappers follow in this order: pageable users, single user data,
        // user updating domain (with a position creation mapper), notification updating domain,
        // and notification updating data.
        return UsersRemoteRepositoryImpl(
            blinkApi, blinkLoginApi, application, userUpdatingAdapter,
            MappingFactory.makePageableUsersDataMapper(
                MappingFactory.makeUsersDataMapper(
                    MappingFactory.makeUserDataMapper(
                        MappingFactory.makePositionDataMapper()
                    )
                ), MappingFactory.makePageableDataMapper()
            ), MappingFactory.makeUserDataMapper(MappingFactory.makePositionDataMapper()),
            MappingFactory.makeUserUpdatingDomainMapper(
                MappingFactory.makePositionCreationDomainMapper()
            ), MappingFactory.makeUserNotificationsUpdatingDomainMapper(),
            MappingFactory.makeUserNotificationsUpdatingDataMapper()
        )
    }

    @Singleton
    @Provides
    fun providesVersioningRepository(blinkLoginApi: BlinkLoginApi): VersioningRepository {
        return VersioningRepositoryImpl(blinkLoginApi)
    }
}
