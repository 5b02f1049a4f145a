/*
 * Builds a ComplaintWorker.Factory from an EventsInteractor and a UsersInteractor, which are taken
 * from the two stored providers only when get() runs. create() and the constructor just keep the
 * providers. newInstance() lets a caller that already holds both interactors skip the providers.
 */
package ua.lanredor.data.workers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.domain.interactor.UsersInteractor;

@DaggerGenerated
public final class ComplaintWorker_Factory_Factory implements Factory<ComplaintWorker.Factory> {
  private final Provider<EventsInteractor> eventsInteractorProvider;

  private final Provider<UsersInteractor> usersInteractorProvider;

  public ComplaintWorker_Factory_Factory(Provider<EventsInteractor> eventsInteractorProvider,
      Provider<UsersInteractor> usersInteractorProvider) {
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.usersInteractorProvider = usersInteractorProvider;
  }

  @Override
  public ComplaintWorker.Factory get() {
    // Both providers are asked again on every call and a new Factory is built each time. Instances
    // are therefore shared across calls only if the providers themselves return shared
    // interactors.
    return newInstance(eventsInteractorProvider.get(), usersInteractorProvider.get());
  }

  public static ComplaintWorker_Factory_Factory create(
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<UsersInteractor> usersInteractorProvider) {
    return new ComplaintWorker_Factory_Factory(eventsInteractorProvider, usersInteractorProvider);
  }

  public static ComplaintWorker.Factory newInstance(EventsInteractor eventsInteractor,
      UsersInteractor usersInteractor) {
    return new ComplaintWorker.Factory(eventsInteractor, usersInteractor);
  }
}
