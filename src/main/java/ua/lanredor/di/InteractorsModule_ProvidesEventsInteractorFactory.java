/*
 * Supplies an EventsInteractor that the interactors module builds from eleven collaborators:
 * location, remote and local event repositories, an in-memory cache, storage, auth, filters,
 * cities, files, currencies and users. The constructor and create only store the module and the
 * eleven providers. get() resolves every provider and passes the values to the static
 * providesEventsInteractor, which calls the module and turns a null result into a
 * NullPointerException. The parameter order is the same across the constructor, create, get and
 * the static method, and that order decides which provider feeds which module argument.
 */
package ua.lanredor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.AuthInteractor;
import ua.lanredor.domain.interactor.CitiesInteractor;
import ua.lanredor.domain.interactor.CurrenciesInteractor;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.domain.interactor.FilesInteractor;
import ua.lanredor.domain.interactor.FiltersInteractor;
import ua.lanredor.domain.interactor.LocationInteractor;
import ua.lanredor.domain.interactor.StorageInteractor;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.domain.repository.local.EventsLocalRepository;
import ua.lanredor.domain.repository.local.InMemoryCacheRepository;
import ua.lanredor.domain.repository.remote.EventsRemoteRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorsModule_ProvidesEventsInteractorFactory implements Factory<EventsInteractor> {
  // The module instance holds the construction logic; this factory only gathers the inputs and
  // checks the result.
  private final InteractorsModule module;

  private final Provider<LocationInteractor> locationInteractorProvider;

  // The field is named eventsRepositoryProvider but is typed to EventsRemoteRepository, and the
  // remote repository is what reaches the module's eventsRepository parameter.
  private final Provider<EventsRemoteRepository> eventsRepositoryProvider;

  private final Provider<EventsLocalRepository> eventsLocalRepositoryProvider;

  // Whether this cache is the same object that other factories receive depends on the provider
  // passed in, not on this class.
  private final Provider<InMemoryCacheRepository> inMemoryCacheRepositoryProvider;

  private final Provider<StorageInteractor> storageInteractorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<FiltersInteractor> filtersInteractorProvider;

  private final Provider<CitiesInteractor> citiesInteractorProvider;

  private final Provider<FilesInteractor> filesInteractorProvider;

  private final Provider<CurrenciesInteractor> currenciesInteractorProvider;

  private final Provider<UsersInteractor> usersInteractorProvider;

  // Stores all twelve arguments without checks, so a null provider surfaces as a
  // NullPointerException only when get() reaches it.
  public InteractorsModule_ProvidesEventsInteractorFactory(InteractorsModule module,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<EventsRemoteRepository> eventsRepositoryProvider,
      Provider<EventsLocalRepository> eventsLocalRepositoryProvider,
      Provider<InMemoryCacheRepository> inMemoryCacheRepositoryProvider,
      Provider<StorageInteractor> storageInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<FiltersInteractor> filtersInteractorProvider,
      Provider<CitiesInteractor> citiesInteractorProvider,
      Provider<FilesInteractor> filesInteractorProvider,
      Provider<CurrenciesInteractor> currenciesInteractorProvider,
      Provider<UsersInteractor> usersInteractorProvider) {
    this.module = module;
    this.locationInteractorProvider = locationInteractorProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.eventsLocalRepositoryProvider = eventsLocalRepositoryProvider;
    this.inMemoryCacheRepositoryProvider = inMemoryCacheRepositoryProvider;
    this.storageInteractorProvider = storageInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.filtersInteractorProvider = filtersInteractorProvider;
    this.citiesInteractorProvider = citiesInteractorProvider;
    this.filesInteractorProvider = filesInteractorProvider;
    this.currenciesInteractorProvider = currenciesInteractorProvider;
    this.usersInteractorProvider = usersInteractorProvider;
  }

  @Override
  public EventsInteractor get() {
    // Arguments are evaluated left to right, so the providers are resolved in declaration order
    // from location to users. If one throws, the later ones are never resolved and no interactor
    // is built. Each call resolves all eleven again, so any dependency that its provider creates
    // fresh is created fresh for every request.
    return providesEventsInteractor(module, locationInteractorProvider.get(), eventsRepositoryProvider.get(), eventsLocalRepositoryProvider.get(), inMemoryCacheRepositoryProvider.get(), storageInteractorProvider.get(), authInteractorProvider.get(), filtersInteractorProvider.get(), citiesInteractorProvider.get(), filesInteractorProvider.get(), currenciesInteractorProvider.get(), usersInteractorProvider.get());
  }

  public static InteractorsModule_ProvidesEventsInteractorFactory create(
      InteractorsModule module, Provider<LocationInteractor> locationInteractorProvider,
      Provider<EventsRemoteRepository> eventsRepositoryProvider,
      Provider<EventsLocalRepository> eventsLocalRepositoryProvider,
      Provider<InMemoryCacheRepository> inMemoryCacheRepositoryProvider,
      Provider<StorageInteractor> storageInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<FiltersInteractor> filtersInteractorProvider,
      Provider<CitiesInteractor> citiesInteractorProvider,
      Provider<FilesInteractor> filesInteractorProvider,
      Provider<CurrenciesInteractor> currenciesInteractorProvider,
      Provider<UsersInteractor> usersInteractorProvider) {
    // All eleven provider types are distinct, so reordering the arguments here or in the
    // constructor fails to compile rather than silently wiring a dependency to the wrong
    // parameter.
    return new InteractorsModule_ProvidesEventsInteractorFactory(module, locationInteractorProvider, eventsRepositoryProvider, eventsLocalRepositoryProvider, inMemoryCacheRepositoryProvider, storageInteractorProvider, authInteractorProvider, filtersInteractorProvider, citiesInteractorProvider, filesInteractorProvider, currenciesInteractorProvider, usersInteractorProvider);
  }

  public static EventsInteractor providesEventsInteractor(InteractorsModule instance,
      LocationInteractor locationInteractor, EventsRemoteRepository eventsRepository,
      EventsLocalRepository eventsLocalRepository,
      InMemoryCacheRepository inMemoryCacheRepository, StorageInteractor storageInteractor,
      AuthInteractor authInteractor, FiltersInteractor filtersInteractor,
      CitiesInteractor citiesInteractor, FilesInteractor filesInteractor,
      CurrenciesInteractor currenciesInteractor, UsersInteractor usersInteractor) {
    // Code that already holds the eleven resolved dependencies can call this directly, and it
    // applies the same null check to the module's result.
    return Preconditions.checkNotNullFromProvides(instance.providesEventsInteractor(locationInteractor, eventsRepository, eventsLocalRepository, inMemoryCacheRepository, storageInteractor, authInteractor, filtersInteractor, citiesInteractor, filesInteractor, currenciesInteractor, usersInteractor));
  }
}
