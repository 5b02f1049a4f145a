/*
 * Assembles the app's object graph: a builder collects five modules, and the constructor links one
 * provider per binding. Providers form a chain: HTTP client and JSON tooling feed two API clients,
 * which together with the database feed repositories, which feed interactors, which in turn feed
 * the worker factories. The application receives those factories through a map keyed by worker
 * class. Provider fields are set once, in dependency order, before build returns, so every
 * accessor is ready at that point. Objects are created only on first request; DoubleCheck bindings
 * then keep returning that same instance.
 */
package ua.lanredor.di;

import android.app.Application;

import androidx.work.ListenableWorker;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ua.lanredor.data.api.BlinkApi;
import ua.lanredor.data.api.BlinkLoginApi;
import ua.lanredor.data.database.BlinkDatabase;
import ua.lanredor.data.database.EventDao;
import ua.lanredor.data.network.header.AuthenticatedHeaderInterceptor;
import ua.lanredor.data.network.header.UnauthenticatedHeaderInterceptor;
import ua.lanredor.data.workers.ChildWorkerFactory;
import ua.lanredor.data.workers.ComplaintWorker;
import ua.lanredor.data.workers.ComplaintWorker_Factory_Factory;
import ua.lanredor.data.workers.FollowChangeWorker;
import ua.lanredor.data.workers.FollowChangeWorker_Factory_Factory;
import ua.lanredor.data.workers.InterestChangeWorker;
import ua.lanredor.data.workers.InterestChangeWorker_Factory_Factory;
import ua.lanredor.data.workers.UserUpdatingWorker;
import ua.lanredor.data.workers.UserUpdatingWorker_Factory_Factory;
import ua.lanredor.data.workers.WorkerFactory;
import ua.lanredor.domain.entity.request.users.UserNotificationUpdating;
import ua.lanredor.domain.interactor.AuthInteractor;
import ua.lanredor.domain.interactor.CategoriesInteractor;
import ua.lanredor.domain.interactor.CitiesInteractor;
import ua.lanredor.domain.interactor.CurrenciesInteractor;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.domain.interactor.FilesInteractor;
import ua.lanredor.domain.interactor.FiltersInteractor;
import ua.lanredor.domain.interactor.LocationInteractor;
import ua.lanredor.domain.interactor.ScheduleInteractor;
import ua.lanredor.domain.interactor.StorageInteractor;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.domain.interactor.VersioningInteractor;
import ua.lanredor.domain.repository.local.CategoriesLocalRepository;
import ua.lanredor.domain.repository.local.CitiesLocalRepository;
import ua.lanredor.domain.repository.local.CurrenciesLocalRepository;
import ua.lanredor.domain.repository.local.EventsLocalRepository;
import ua.lanredor.domain.repository.local.InMemoryCacheRepository;
import ua.lanredor.domain.repository.local.LocationLocalRepository;
import ua.lanredor.domain.repository.local.PositionsLocalRepository;
import ua.lanredor.domain.repository.local.ScheduleLocalRepository;
import ua.lanredor.domain.repository.local.StorageRepository;
import ua.lanredor.domain.repository.local.UsersLocalRepository;
import ua.lanredor.domain.repository.remote.AuthRepository;
import ua.lanredor.domain.repository.remote.CategoriesRepository;
import ua.lanredor.domain.repository.remote.CitiesRepository;
import ua.lanredor.domain.repository.remote.CurrenciesRepository;
import ua.lanredor.domain.repository.remote.EventsRemoteRepository;
import ua.lanredor.domain.repository.remote.FilesRepository;
import ua.lanredor.domain.repository.remote.FirebaseRepository;
import ua.lanredor.domain.repository.remote.GeocoderRepository;
import ua.lanredor.domain.repository.remote.LocationRepository;
import ua.lanredor.domain.repository.remote.ScheduleRepository;
import ua.lanredor.domain.repository.remote.UsersRemoteRepository;
import ua.lanredor.domain.repository.remote.VersioningRepository;
import ua.lanredor.ui.BlinkApplication;
import ua.lanredor.ui.BlinkApplication_MembersInjector;

/**
 * Implements AppComponent and can only be obtained through Builder.build, since the constructor is
 * private. Except for the four worker factory providers, every provider it holds is a DoubleCheck
 * wrapper, which creates its value once and then returns it to every caller of this component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  // Every provider field below is null until initialize assigns it; a field read before its
  // assignment would be handed to the consuming factory as null.
  private Provider<AppUpdateManager> providesAppUpdateManagerProvider;

  private Provider<Application> providesApplicationProvider;

  private Provider<AuthRepository> providesAuthRepositoryProvider;

  private Provider<AuthInteractor> providesAuthInteractorProvider;

  private Provider<CategoriesLocalRepository> providesCategoriesLocalRepositoryProvider;

  private Provider<CategoriesRepository> providesCategoriesRepositoryProvider;

  private Provider<CategoriesInteractor> providesCategoriesInteractorProvider;

  private Provider<CitiesLocalRepository> providesCitiesLocalRepositoryProvider;

  private Provider<CitiesRepository> providesCitiesRepositoryProvider;

  private Provider<CitiesInteractor> providesCitiesInteractorProvider;

  private Provider<CurrenciesLocalRepository> providesCurrenciesLocalRepositoryProvider;

  private Provider<CurrenciesRepository> providesCurrenciesRepositoryProvider;

  private Provider<CurrenciesInteractor> providesCurrenciesInteractorProvider;

  private Provider<EventDao> providesEventDaoProvider;

  // One database provider backs the storage, positions, events-local, users-local and categories
  // repositories and the event DAO, so they all receive the same database object.
  private Provider<BlinkDatabase> providesBlinkDatabaseProvider;

  private Provider<EventsLocalRepository> providesEventsLocalRepositoryProvider;

  // The cache repository is memoized and shared by the filters, users and events interactors, so
  // all three receive the same object.
  private Provider<InMemoryCacheRepository> providesInMemoryCacheRepositoryProvider;

  private Provider<EventsRemoteRepository> providesEventsRepositoryProvider;

  private Provider<FiltersInteractor> providesFiltersInteractorProvider;

  private Provider<FilesRepository> providesFilesRepositoryProvider;

  private Provider<FilesInteractor> providesFilesInteractorProvider;

  private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

  private Provider<FirebaseRepository> providesFirebaseRepositoryProvider;

  private Provider<PositionsLocalRepository> providesPositionsLocalRepositoryProvider;

  private Provider<OkHttpClient> providesHttpClientProvider;

  private Provider<Moshi> providesMoshiProvider;

  private Provider<UnauthenticatedHeaderInterceptor> providesUnauthorizedInterceptorProvider;

  private Provider<BlinkLoginApi> providesBlinkLoginApiProvider;

  private Provider<StorageRepository> providesStorageRepositoryProvider;

  private Provider<StorageInteractor> providesStorageInteractorProvider;

  private Provider<LocationRepository> providesLocationRepositoryProvider;

  private Provider<LocationLocalRepository> providesLocationLocalRepositoryProvider;

  private Provider<AuthenticatedHeaderInterceptor> providesAuthorizedHeaderInterceptorProvider;

  private Provider<BlinkApi> providesBlinkApiProvider;

  private Provider<GeocoderRepository> providesGeocoderRepositoryProvider;

  private Provider<LocationInteractor> providesLocationInteractorProvider;

  private Provider<ScheduleInteractor> providesScheduleInteractorProvider;

  private Provider<UsersLocalRepository> providesUsersLocalRepositoryProvider;

  private Provider<FirebaseMessaging> providesFirebaseMessagingProvider;

  // The same adapter provider serves both the users remote repository and the user-updating worker
  // factory.
  private Provider<JsonAdapter<UserNotificationUpdating>> providesMoshiUserUpdatingAdapterProvider;

  private Provider<UsersRemoteRepository> providesUsersRepositoryProvider;

  private Provider<UsersInteractor> providesUsersInteractorProvider;

  private Provider<EventsInteractor> providesEventsInteractorProvider;

  private Provider<ScheduleRepository> providesScheduleRepositoryProvider;

  private Provider<ScheduleLocalRepository> providesScheduleLocalRepositoryProvider;

  private Provider<VersioningRepository> providesVersioningRepositoryProvider;

  private Provider<VersioningInteractor> providesVersioningInteractorProvider;

  // The four worker factory providers are stored without DoubleCheck, so this component caches
  // none of the factories they return.
  private Provider<InterestChangeWorker.Factory> interestChangeWorkerFactoryProvider;

  private Provider<FollowChangeWorker.Factory> followChangeWorkerFactoryProvider;

  private Provider<ComplaintWorker.Factory> complaintWorkerFactoryProvider;

  private Provider<UserUpdatingWorker.Factory> userUpdatingWorkerFactoryProvider;

  private Provider<ReviewManager> providesInAppReviewFactoryProvider;

  // Only links providers through initialize; no repository, interactor or client is constructed
  // until something calls get.
  private DaggerAppComponent(AppModule appModuleParam, DatabaseModule databaseModuleParam,
      NetworkModule networkModuleParam, RepositoriesModule repositoriesModuleParam,
      InteractorsModule interactorsModuleParam) {

    initialize(appModuleParam, databaseModuleParam, networkModuleParam, repositoriesModuleParam, interactorsModuleParam);

  }

  // Start here to obtain a component; Builder.build decides which modules must be supplied.
  public static Builder builder() {
    return new Builder();
  }

  // Builds a new WorkerFactory around a newly assembled map on every call. The providers placed in
  // that map are the shared fields, so only the wrapper and the map are new objects.
  private WorkerFactory workerFactory() {
    return new WorkerFactory(mapOfClassOfAndProviderOfChildWorkerFactory());
  }

  // Assigns fields so that each create call receives only providers assigned above it. For
  // example, the login API provider takes the unauthenticated interceptor, HTTP client and Moshi
  // providers set just before it. Moving a line above one of its inputs would pass a null provider
  // into the factory.
  private void initialize(final AppModule appModuleParam, final DatabaseModule databaseModuleParam,
      final NetworkModule networkModuleParam, final RepositoriesModule repositoriesModuleParam,
      final InteractorsModule interactorsModuleParam) {
    // The Application comes from the required AppModule and feeds the HTTP client, the database,
    // several repositories, and the analytics, update and review bindings.
    this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));
    this.providesUnauthorizedInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesUnauthorizedInterceptorFactory.create(networkModuleParam));
    // One HTTP client and one Moshi provider are shared by both API bindings below.
    this.providesHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesHttpClientFactory.create(networkModuleParam, providesApplicationProvider));
    this.providesMoshiProvider = DoubleCheck.provider(NetworkModule_ProvidesMoshiFactory.create(networkModuleParam));
    // The login API gets the unauthenticated header interceptor; the main API further down gets
    // the authenticated one instead.
    this.providesBlinkLoginApiProvider = DoubleCheck.provider(NetworkModule_ProvidesBlinkLoginApiFactory.create(networkModuleParam, providesUnauthorizedInterceptorProvider, providesHttpClientProvider, providesMoshiProvider));
    this.providesBlinkDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvidesBlinkDatabaseFactory.create(databaseModuleParam, providesApplicationProvider));
    this.providesStorageRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesStorageRepositoryFactory.create(repositoriesModuleParam, providesApplicationProvider, providesBlinkDatabaseProvider));
    // The storage interactor is an input to auth, to the authenticated header interceptor and to
    // many interactors, so it is assigned early.
    this.providesStorageInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvidesStorageInteractorFactory.create(interactorsModuleParam, providesStorageRepositoryProvider));
    this.providesAuthRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesAuthRepositoryFactory.create(repositoriesModuleParam, providesBlinkLoginApiProvider));
    this.providesAuthInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvidesAuthInteractorFactory.create(interactorsModuleParam, providesStorageInteractorProvider, providesAuthRepositoryProvider));
    this.providesLocationRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesLocationRepositoryFactory.create(repositoriesModuleParam, providesApplicationProvider));
    this.providesLocationLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesLocationLocalRepositoryFactory.create(repositoriesModuleParam));
    // The authenticated interceptor is built from the storage interactor, and the main API needs
    // that interceptor. That is why every repository that uses the main API is assigned after
    // storage.
    this.providesAuthorizedHeaderInterceptorProvider = DoubleCheck.provider(InteractorsModule_ProvidesAuthorizedHeaderInterceptorFactory.create(interactorsModuleParam, providesStorageInteractorProvider));
    this.providesBlinkApiProvider = DoubleCheck.provider(NetworkModule_ProvidesBlinkApiFactory.create(networkModuleParam, providesAuthorizedHeaderInterceptorProvider, providesHttpClientProvider, providesMoshiProvider));
    this.providesGeocoderRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesGeocoderRepositoryFactory.create(repositoriesModuleParam, providesBlinkApiProvider));
    this.providesPositionsLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesPositionsLocalRepositoryFactory.create(repositoriesModuleParam, providesBlinkDatabaseProvider));
    // Takes five providers: the two location repositories, the geocoder, saved positions and
    // storage. The geocoder already depends on the main API, so the location interactor does too.
    this.providesLocationInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvidesLocationInteractorFactory.create(interactorsModuleParam, providesLocationRepositoryProvider, providesLocationLocalRepositoryProvider, providesGeocoderRepositoryProvider, providesPositionsLocalRepositoryProvider, providesStorageInteractorProvider));
    this.providesEventsRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesEventsRepositoryFactory.create(repositoriesModuleParam, providesBlinkApiProvider, providesApplicationProvider));
    this.providesEventDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidesEventDaoFactory.create(databaseModuleParam, providesBlinkDatabaseProvider));
    this.providesEventsLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesEventsLocalRepositoryFactory.create(repositoriesModuleParam, providesBlinkDatabaseProvider, providesEventDaoProvider));
    this.providesInMemoryCacheRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesInMemoryCacheRepositoryFactory.create(repositoriesModuleParam));
    this.providesFiltersInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvidesFiltersInteractorFactory.create(interactorsModuleParam, providesInMemoryCacheRepositoryProvider, providesStorageInteractorProvider));
    this.providesCitiesRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesCitiesRepositoryFactory.create(repositoriesModuleParam, providesBlinkApiProvider));
    this.providesCitiesLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesCitiesLocalRepositoryFactory.create(repositoriesModuleParam));
    this.providesCitiesInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvidesCitiesInteractorFactory.create(interactorsModuleParam, providesCitiesRepositoryProvider, providesCitiesLocalRepositoryProvider, providesStorageInteractorProvider));
    this.providesFilesRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesFilesRepositoryFactory.create(repositoriesModuleParam, providesApplicationProvider, providesBlinkApiProvider));
    this.providesFilesInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvidesFilesInteractorFactory.create(interactorsModuleParam, providesFilesRepositoryProvider));
    this.providesCurrenciesRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesCurrenciesRepositoryFactory.create(repositoriesModuleParam, providesBlinkApiProvider));
    this.providesCurrenciesLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesCurrenciesLocalRepositoryFactory.create(repositoriesModuleParam));
    this.providesCurrenciesInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvidesCurrenciesInteractorFactory.create(interactorsModuleParam, providesCurrenciesRepositoryProvider, providesCurrenciesLocalRepositoryProvider, providesAuthInteractorProvider));
    this.providesMoshiUserUpdatingAdapterProvider = DoubleCheck.provider(NetworkModule_ProvidesMoshiUserUpdatingAdapterFactory.create(networkModuleParam, providesMoshiProvider));
    // The only binding here that takes both APIs; it also takes the Application and the
    // notification-updating adapter.
    this.providesUsersRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesUsersRepositoryFactory.create(repositoriesModuleParam, providesBlinkApiProvider, providesBlinkLoginApiProvider, providesApplicationProvider, providesMoshiUserUpdatingAdapterProvider));
    this.providesFirebaseMessagingProvider = DoubleCheck.provider(AppModule_ProvidesFirebaseMessagingFactory.create(appModuleParam));
    this.providesFirebaseRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesFirebaseRepositoryFactory.create(repositoriesModuleParam, providesFirebaseMessagingProvider));
    this.providesUsersLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesUsersLocalRepositoryFactory.create(repositoriesModuleParam, providesBlinkDatabaseProvider));
    // Takes seven providers. The first get on this interactor creates every one of its
    // dependencies that does not yet exist, down to the database and the HTTP client.
    this.providesUsersInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvidesUsersInteractorFactory.create(interactorsModuleParam, providesStorageInteractorProvider, providesAuthInteractorProvider, providesUsersRepositoryProvider, providesInMemoryCacheRepositoryProvider, providesFirebaseRepositoryProvider, providesFilesInteractorProvider, providesUsersLocalRepositoryProvider));
    // The widest binding, with eleven providers including the users, cities, currencies and
    // filters interactors, so it must follow each of them.
    this.providesEventsInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvidesEventsInteractorFactory.create(interactorsModuleParam, providesLocationInteractorProvider, providesEventsRepositoryProvider, providesEventsLocalRepositoryProvider, providesInMemoryCacheRepositoryProvider, providesStorageInteractorProvider, providesAuthInteractorProvider, providesFiltersInteractorProvider, providesCitiesInteractorProvider, providesFilesInteractorProvider, providesCurrenciesInteractorProvider, providesUsersInteractorProvider));
    this.providesCategoriesRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesCategoriesRepositoryFactory.create(repositoriesModuleParam, providesBlinkApiProvider, providesBlinkDatabaseProvider));
    this.providesCategoriesLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesCategoriesLocalRepositoryFactory.create(repositoriesModuleParam));
    this.providesCategoriesInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvidesCategoriesInteractorFactory.create(interactorsModuleParam, providesCategoriesRepositoryProvider, providesCategoriesLocalRepositoryProvider, providesAuthInteractorProvider));
    this.providesScheduleRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesScheduleRepositoryFactory.create(repositoriesModuleParam, providesBlinkApiProvider));
    this.providesScheduleLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesScheduleLocalRepositoryFactory.create(repositoriesModuleParam));
    // Depends on the events interactor, so it can only be placed after it.
    this.providesScheduleInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvidesScheduleInteractorFactory.create(interactorsModuleParam, providesAuthInteractorProvider, providesScheduleRepositoryProvider, providesScheduleLocalRepositoryProvider, providesEventsInteractorProvider, providesStorageInteractorProvider));
    // Analytics, the update manager and the review manager need only AppModule and the
    // Application. In this component they are read only by their accessors.
    this.providesFirebaseAnalyticsProvider = DoubleCheck.provider(AppModule_ProvidesFirebaseAnalyticsFactory.create(appModuleParam, providesApplicationProvider));
    this.providesVersioningRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesVersioningRepositoryFactory.create(repositoriesModuleParam, providesBlinkLoginApiProvider));
    this.providesVersioningInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvidesVersioningInteractorFactory.create(interactorsModuleParam, providesVersioningRepositoryProvider));
    this.providesAppUpdateManagerProvider = DoubleCheck.provider(AppModule_ProvidesAppUpdateManagerFactory.create(appModuleParam, providesApplicationProvider));
    this.providesInAppReviewFactoryProvider = DoubleCheck.provider(AppModule_ProvidesInAppReviewFactoryFactory.create(appModuleParam, providesApplicationProvider));
    // Worker factory providers come last because they read the events, users and adapter
    // providers. They receive providers rather than instances, so no interactor is built at this
    // point.
    this.interestChangeWorkerFactoryProvider = InterestChangeWorker_Factory_Factory.create(providesEventsInteractorProvider);
    this.followChangeWorkerFactoryProvider = FollowChangeWorker_Factory_Factory.create(providesUsersInteractorProvider);
    this.complaintWorkerFactoryProvider = ComplaintWorker_Factory_Factory.create(providesEventsInteractorProvider, providesUsersInteractorProvider);
    this.userUpdatingWorkerFactoryProvider = UserUpdatingWorker_Factory_Factory.create(providesUsersInteractorProvider, providesMoshiUserUpdatingAdapterProvider);
  }

  // Calling this again on the same application sets the interactor members to the same memoized
  // instances but gives a new WorkerFactory.
  @Override
  public void inject(BlinkApplication app) {
    injectBlinkApplication(app);
  }

  // Each accessor calls get on a memoized provider. The first call builds the object and any
  // missing dependencies; later calls return that same object.
  @Override
  public AppUpdateManager appUpdateManager() {
    return providesAppUpdateManagerProvider.get();
  }

  @Override
  public Application application() {
    return providesApplicationProvider.get();
  }

  @Override
  public AuthInteractor authInteractor() {
    return providesAuthInteractorProvider.get();
  }

  @Override
  public CategoriesInteractor categoriesInteractor() {
    return providesCategoriesInteractorProvider.get();
  }

  @Override
  public CitiesInteractor citiesInteractor() {
    return providesCitiesInteractorProvider.get();
  }

  @Override
  public CurrenciesInteractor currenciesInteractor() {
    return providesCurrenciesInteractorProvider.get();
  }

  // The first call here builds the largest part of the graph, since the events interactor reaches
  // eleven other providers.
  @Override
  public EventsInteractor eventsInteractor() {
    return providesEventsInteractorProvider.get();
  }

  @Override
  public FilesInteractor filesInteractor() {
    return providesFilesInteractorProvider.get();
  }

  @Override
  public FiltersInteractor filtersInteractor() {
    return providesFiltersInteractorProvider.get();
  }

  @Override
  public FirebaseAnalytics firebaseAnalytics() {
    return providesFirebaseAnalyticsProvider.get();
  }

  @Override
  public LocationInteractor locationInteractor() {
    return providesLocationInteractorProvider.get();
  }

  // Returns the client wired with the authenticated interceptor; blinkLoginApi returns the one
  // with the unauthenticated interceptor. Both are built over the same HTTP client and Moshi
  // instance.
  @Override
  public BlinkApi blinkApi() {
    return providesBlinkApiProvider.get();
  }

  @Override
  public BlinkLoginApi blinkLoginApi() {
    return providesBlinkLoginApiProvider.get();
  }

  @Override
  public ScheduleInteractor scheduleInteractor() {
    return providesScheduleInteractorProvider.get();
  }

  @Override
  public StorageInteractor storageInteractor() {
    // Returns the same storage interactor that the auth, location, filters, cities, users, events
    // and schedule interactors received.
    return providesStorageInteractorProvider.get();
  }

  @Override
  public UsersInteractor usersInteractor() {
    return providesUsersInteractorProvider.get();
  }

  @Override
  public VersioningInteractor versioningInteractor() {
    return providesVersioningInteractorProvider.get();
  }

  @Override
  public ReviewManager reviewManager() {
    // Backed by the AppModule binding created from the Application; like the other accessors it
    // returns one instance per component.
    return providesInAppReviewFactoryProvider.get();
  }

  // Sets the worker factory first, then the users and categories interactors. The two get calls
  // make injection build both interactor graphs, including the database and the main API client
  // they reach.
  private BlinkApplication injectBlinkApplication(BlinkApplication instance) {
    BlinkApplication_MembersInjector.injectWorkerFactory(instance, workerFactory());
    BlinkApplication_MembersInjector.injectUsersInteractor(instance, providesUsersInteractorProvider.get());
    BlinkApplication_MembersInjector.injectCategoriesInteractor(instance, providesCategoriesInteractorProvider.get());
    return instance;
  }

  // Maps each of the four worker classes to its factory provider; the capacity hint of 4 matches
  // that count. The raw Provider casts let providers typed by each worker's own Factory be stored
  // under the shared ChildWorkerFactory value type. Those element types are not checked here.
  private Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> mapOfClassOfAndProviderOfChildWorkerFactory(
      ) {
    return MapBuilder.<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>newMapBuilder(4)
        .put(InterestChangeWorker.class, (Provider) interestChangeWorkerFactoryProvider)
        .put(FollowChangeWorker.class, (Provider) followChangeWorkerFactoryProvider)
        .put(ComplaintWorker.class, (Provider) complaintWorkerFactoryProvider)
        .put(UserUpdatingWorker.class, (Provider) userUpdatingWorkerFactoryProvider)
        .build();
  }

  // Collects modules before construction. Setters can be called in any order; a repeated call
  // replaces the earlier module.
  public static final class Builder {
    private AppModule appModule;

    private DatabaseModule databaseModule;

    private NetworkModule networkModule;

    private RepositoriesModule repositoriesModule;

    private InteractorsModule interactorsModule;

    private Builder() {
    }

    /**
     * Each setter rejects null at once through checkNotNull, so a null module fails at the setter
     * rather than later inside build.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder repositoriesModule(RepositoriesModule repositoriesModule) {
      this.repositoriesModule = Preconditions.checkNotNull(repositoriesModule);
      return this;
    }

    public Builder interactorsModule(InteractorsModule interactorsModule) {
      this.interactorsModule = Preconditions.checkNotNull(interactorsModule);
      return this;
    }

    /**
     * AppModule must be set because it supplies the Application; checkBuilderRequirement throws if
     * it is missing. The other four modules fall back to no-arg instances, so a minimal build
     * needs only appModule(...).
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (repositoriesModule == null) {
        this.repositoriesModule = new RepositoriesModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      // The defaults are stored back into the builder. A second build therefore yields a separate
      // component that reuses the same module objects but shares none of the provided instances.
      return new DaggerAppComponent(appModule, databaseModule, networkModule, repositoriesModule, interactorsModule);
    }
  }
}
