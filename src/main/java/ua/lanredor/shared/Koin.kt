/*
 * Assembles the dependency graph for the shared code and starts it: repository, interactor,
 * persistence, network and logging modules are declared here and combined with a caller-supplied
 * app module and a platform module. initKoin must run first, because the logger helpers and every
 * get call below resolve against the Koin context it creates. Interactors receive their
 * repositories and a coroutine context looked up by qualifier, and most definitions are
 * singletons. The logging module hands out one shared base logger, either as is or with a tag
 * applied, and the logger helpers here pass that tag through Koin parameters.
 */
package ua.lanredor.shared

import co.touchlab.kermit.Logger
import co.touchlab.kermit.StaticConfig
import co.touchlab.kermit.platformLogWriter
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import org.koin.mp.KoinPlatformTools
import ua.lanredor.shared.data.AppInfo
import ua.lanredor.shared.di.MappingFactory
import ua.lanredor.shared.interactor.AuthInteractor
import ua.lanredor.shared.interactor.CategoriesInteractor
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.shared.interactor.ScheduleInteractor
import ua.lanredor.shared.interactor.SignOutInteractor
import ua.lanredor.shared.interactor.StorageInteractor
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.shared.interactor.VersioningInteractor
import ua.lanredor.shared.repository.local.EventsLocalRepository
import ua.lanredor.shared.repository.local.StorageRepository
import ua.lanredor.shared.repository.local.UsersLocalRepository
import ua.lanredor.shared.repository.remote.FirebaseRepository
import ua.lanredor.shared.repository.remote.ScheduleRepository
import ua.lanredor.shared.repository.remote.UsersRemoteRepository
import ua.lanredor.shared.repository.remote.VersioningRepository
import ua.lanredor.shared.interactor.CitiesInteractor
import ua.lanredor.shared.interactor.CurrenciesInteractor
import ua.lanredor.shared.interactor.FilesInteractor
import ua.lanredor.shared.interactor.FiltersInteractor
import ua.lanredor.shared.interactor.LocationInteractor
import ua.lanredor.shared.interactor.RegistrationInteractor
import ua.lanredor.shared.interactor.ReviewInteractor
import ua.lanredor.shared.repository.local.LocationRepository
import ua.lanredor.shared.repository.local.PositionsLocalRepository
import ua.lanredor.shared.repository.remote.AuthRepository
import ua.lanredor.shared.repository.remote.CategoriesRepository
import ua.lanredor.shared.repository.remote.CitiesRepository
import ua.lanredor.shared.repository.remote.CurrenciesRepository
import ua.lanredor.shared.repository.remote.GeocoderRepository
import ua.lanredor.shared.repository.remote.RegistrationRepository
import ua.lanredor.shared.repository.remote.ReviewRepository

/**
 * Wraps the given values in a parameter holder so that definitions declared with destructured
 * parameters, like the logger factory below, receive them in the order passed.
 */
inline fun <reified T : Any> Scope.getWith(vararg params: Any): T =
        get { parametersOf(*params) }

// Starts Koin, runs the registered startup action and logs the app id
fun initKoin(appModule: Module): KoinApplication {
    val koinApplication: KoinApplication = startKoin {
        // The app and platform modules come from the caller's side, so anything the graph needs
        // from them must be declared there.
        modules(appModule, platformModule, repositoryModule, interactorModule, persistenceModule, networkModule, coreModule)
    }
    val koin = koinApplication.koin
    // Resolves a no-argument function registered in one of these modules and calls it once; if no
    // such definition exists, Koin throws instead of returning.
    koin.get<() -> Unit>().invoke()

    // Passing null hits the tag?.let branch in coreModule, so this returns the untagged base
    // logger tagged "KampKit".
    val logger: Logger = koin.get { parametersOf(null) }
    val appInfo: AppInfo = koin.get()
    // Kermit only builds this message string if verbose logging is enabled.
    logger.v { "App Id ${appInfo.appId}" }
    return koinApplication
}

// Lazily provides a logger with the given tag already set.
// This only works within classes that are KoinComponents.
@OptIn(KoinInternalApi::class)
fun KoinComponent.injectLogger(tag: String): Lazy<Logger> {
    // Resolution is deferred until first access, using the platform's default thread-safety mode
    // for the lazy value.
    return lazy(KoinPlatformTools.defaultLazyMode()) {
        // A component that owns its own scope resolves from that scope; any other component falls
        // back to the root scope.
        val scope = (this as? KoinScopeComponent)?.scope
                ?: getKoin().scopeRegistry.rootScope
        // For example, tag "Auth" reaches the factory as a non-null tag and yields
        // baseLogger.withTag("Auth").
        scope.get<Logger> { parametersOf(tag) }
    }
}

val repositoryModule = module {
    single<StorageRepository>(definition = StorageRepositoryDefinition())
    single<ScheduleRepository>(definition = ScheduleRepositoryDefinition)
    single<UsersRemoteRepository>(definition = UsersRemoteRepositoryDefinition)
    // Unlike the lines around it, this definition helper is called directly inside the module
    // block instead of being passed to single, so what it registers is up to that function.
    EventsRemoteRepositoryDefinition()
    single<UsersLocalRepository>(definition = UsersLocalRepositoryDefinition())
    single<EventsLocalRepository>(definition = EventsLocalRepositoryDefinition())
    single<FirebaseRepository>(definition = FirebaseRepositoryDefinition)
    single<VersioningRepository>(definition = VersioningRepositoryDefinition)
    single<CategoriesRepository>(definition = CategoriesRepositoryDefinition())
    CategoriesLocalRepositoryDefinition()
    single<PositionsLocalRepository>(definition = PositionsLocalRepositoryDefinition())
    single<AuthRepository>(definition = AuthRepositoryDefinition())
    single<CitiesRepository>(definition = CitiesRepositoryDefinition())
    single<CurrenciesRepository>(definition = CurrenciesRepositoryDefinition())
    FilesRepositoryDefinition()
    single<GeocoderRepository>(definition = GeocoderRepositoryDefinition)
    single<LocationRepository>(definition = LocationRepositoryDefinition)
    single<RegistrationRepository>(definition = RegistrationRepositoryDefinition)
    single<ReviewRepository>(definition = ReviewRepositoryDefinition)
}
/**
 * Each interactor's coroutine context is looked up under defaultContextQualifier, so a definition
 * with that qualifier must be present in one of the started modules.
 */
val interactorModule = module {
    // Depends on the events, users, categories and storage interactors, all singletons in this
    // module, so it shares their instances.
    single {
        SignOutInteractor(
            eventsInteractor = get(),
            usersInteractor = get(),
            categoriesInteractor = get(),
            storageInteractor = get(),
            context = get(defaultContextQualifier)
        )
    }
    single<AuthInteractor>(definition = AuthInteractorDefinition)
    single<EventsInteractor>(definition = EventsInteractorDefinition)
    single<CategoriesInteractor>(definition = CategoriesInteractorDefinition)
    single {
        ScheduleInteractor(
            scheduleRepository = get(),
            storageInteractor = get(),
            context = get(defaultContextQualifier)
        )
    }
    single {
        StorageInteractor(
            storageRepository = get(),
            context = get(defaultContextQualifier)
        )
    }
    // The mapper is created directly when this singleton is first resolved, not looked up through
    // Koin.
    single {
        UsersInteractor(
            usersRepository = get(),
            usersLocalRepository = get(),
            firebaseRepository = get(),
            storageInteractor = get(),
            authInteractor = get(),
            platform = get(),
            mapUserSettingsDomainDto = MappingFactory.makeUserMessengerSettingsDomainMapper(),
            context = get(defaultContextQualifier)
        )
    }
    single {
        VersioningInteractor(
            appInfo = get(),
            versioningRepository = get(),
            context = get(defaultContextQualifier)
        )
    }
    single<CitiesInteractor>(definition = CitiesInteractorDefinition)
    single<CurrenciesInteractor>(definition = CurrenciesInteractorDefinition)
    single<FilesInteractor>(definition = FilesInteractorDefinition)
    single<FiltersInteractor>(definition = FiltersInteractorDefinition)
    single<LocationInteractor>(definition = LocationInteractorDefinition)
    single<RegistrationInteractor>(definition = RegistrationInteractorDefinition)
    single<ReviewInteractor>(definition = ReviewInteractorDefinition)
}

/**
 * The module's contents come entirely from the declaration object passed in.
 */
val persistenceModule: Module = module(moduleDeclaration = PersistenceModuleDefinition)

val networkModule: Module = module(moduleDeclaration = NetworkModuleDefinition)

private val coreModule: Module = module {
    // Built once when the module is created and shared by every logger the factory below returns.
    val baseLogger = Logger(
        config = StaticConfig(
            logWriterList = listOf(platformLogWriter())
        ),
        tag = "KampKit"
    )
    // A factory, so each request gets a fresh tagged logger, while a null tag returns the shared
    // base instance itself.
    factory { (tag: String?) ->
        tag?.let { baseLogger.withTag(it) } ?: baseLogger
    }
}

/**
 * Qualifier string used to pick the default coroutine context among several definitions of the
 * same type.
 */
val defaultContextQualifier = named("default")

/**
 * Companion qualifier for a separate io context; nothing in these modules resolves it.
 */
val ioContextQualifier = named("io")
