/*
 * Produces a ScheduleInteractor from an AuthInteractor, two schedule repositories, an
 * EventsInteractor and a StorageInteractor. The constructor and create only record the module and
 * the providers. get pulls one value from each provider and forwards them to the static
 * providesScheduleInteractor, which calls the module and refuses a null result.
 */
package ua.lanredor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.AuthInteractor;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.domain.interactor.ScheduleInteractor;
import ua.lanredor.domain.interactor.StorageInteractor;
import ua.lanredor.domain.repository.local.ScheduleLocalRepository;
import ua.lanredor.domain.repository.remote.ScheduleRepository;

@DaggerGenerated
public final class InteractorsModule_ProvidesScheduleInteractorFactory implements Factory<ScheduleInteractor> {
  /**
   * The module instance that does the construction is stored by reference, so any state it holds
   * is visible to every get call.
   */
  private final InteractorsModule module;

  /**
   * Each provider is asked only inside get, so building this factory does not build the
   * interactors and repositories it depends on.
   */
  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  private final Provider<ScheduleLocalRepository> scheduleLocalRepositoryProvider;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  private final Provider<StorageInteractor> storageInteractorProvider;

  public InteractorsModule_ProvidesScheduleInteractorFactory(InteractorsModule module,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<ScheduleLocalRepository> scheduleLocalRepositoryProvider,
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<StorageInteractor> storageInteractorProvider) {
    this.module = module;
    this.authInteractorProvider = authInteractorProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.scheduleLocalRepositoryProvider = scheduleLocalRepositoryProvider;
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.storageInteractorProvider = storageInteractorProvider;
  }

  @Override
  public ScheduleInteractor get() {
    // Dependencies are fetched in argument order, auth first and storage last. A failure in one
    // provider leaves the later ones unrequested. The module is called again on each get.
    return providesScheduleInteractor(module, authInteractorProvider.get(), scheduleRepositoryProvider.get(), scheduleLocalRepositoryProvider.get(), eventsInteractorProvider.get(), storageInteractorProvider.get());
  }

  public static InteractorsModule_ProvidesScheduleInteractorFactory create(
      InteractorsModule module, Provider<AuthInteractor> authInteractorProvider,
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<ScheduleLocalRepository> scheduleLocalRepositoryProvider,
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<StorageInteractor> storageInteractorProvider) {
    return new InteractorsModule_ProvidesScheduleInteractorFactory(module, authInteractorProvider, scheduleRepositoryProvider, scheduleLocalRepositoryProvider, eventsInteractorProvider, storageInteractorProvider);
  }

  public static ScheduleInteractor providesScheduleInteractor(InteractorsModule instance,
      AuthInteractor authInteractor, ScheduleRepository scheduleRepository,
      ScheduleLocalRepository scheduleLocalRepository, EventsInteractor eventsInteractor,
      StorageInteractor storageInteractor) {
    // A null from the module raises a NullPointerException here instead of reaching the caller;
    // any other value is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.providesScheduleInteractor(authInteractor, scheduleRepository, scheduleLocalRepository, eventsInteractor, storageInteractor));
  }
}
