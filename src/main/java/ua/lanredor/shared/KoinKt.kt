/*
 * Declares a Koin module that registers each local and remote repository class as a singleton, so
 * every consumer resolved from the container shares one instance per class.
 */
package ua.lanredor.shared

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import ua.lanredor.shared.repository.local.CategoriesLocalRepository
import ua.lanredor.shared.repository.local.EventsLocalRepository
import ua.lanredor.shared.repository.local.LocationRepository
import ua.lanredor.shared.repository.local.PositionsLocalRepository
import ua.lanredor.shared.repository.local.StorageRepository
import ua.lanredor.shared.repository.local.UsersLocalRepository
import ua.lanredor.shared.repository.remote.AuthRepository
import ua.lanredor.shared.repository.remote.CategoriesRepository
import ua.lanredor.shared.repository.remote.CitiesRepository
import ua.lanredor.shared.repository.remote.CurrenciesRepository
import ua.lanredor.shared.repository.remote.EventsRemoteRepository
import ua.lanredor.shared.repository.remote.FilesRepository
import ua.lanredor.shared.repository.remote.FirebaseRepository
import ua.lanredor.shared.repository.remote.GeocoderRepository
import ua.lanredor.shared.repository.remote.RegistrationRepository
import ua.lanredor.shared.repository.remote.ReviewRepository
import ua.lanredor.shared.repository.remote.ScheduleRepository
import ua.lanredor.shared.repository.remote.UsersRemoteRepository
import ua.lanredor.shared.repository.remote.VersioningRepository

/**
 * Must be loaded into Koin before any repository is requested. Each singleOf builds its instance
 * on first request and fills the constructor parameters by resolving their types from the loaded
 * modules, so a parameter type that no module declares fails at that moment.
 */
val repositoryModule = module {
    // Declaration order here does not set creation order, because singles are built lazily when
    // first needed, so a repository may depend on one listed below it.
    singleOf(::CategoriesLocalRepository)
    singleOf(::EventsLocalRepository)
    singleOf(::PositionsLocalRepository)
    singleOf(::StorageRepository)
    singleOf(::UsersLocalRepository)
    singleOf(::AuthRepository)
    singleOf(::CategoriesRepository)
    singleOf(::CitiesRepository)
    singleOf(::CurrenciesRepository)
    singleOf(::EventsRemoteRepository)
    singleOf(::FilesRepository)
    singleOf(::FirebaseRepository)
    singleOf(::GeocoderRepository)
    singleOf(::LocationRepository)
    singleOf(::ScheduleRepository)
    singleOf(::UsersRemoteRepository)
    singleOf(::VersioningRepository)
    singleOf(::RegistrationRepository)
    singleOf(::ReviewRepository)
}
