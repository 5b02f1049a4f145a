/*
 * Supplies an InterestChangeWorker.Factory holding the EventsInteractor from the stored provider.
 * Getting the interactor waits until get() is called; create() and the constructor do not do it.
 */
package ua.lanredor.data.workers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.EventsInteractor;

@DaggerGenerated
public final class InterestChangeWorker_Factory_Factory implements Factory<InterestChangeWorker.Factory> {
  private final Provider<EventsInteractor> eventsInteractorProvider;

  public InterestChangeWorker_Factory_Factory(
      Provider<EventsInteractor> eventsInteractorProvider) {
    this.eventsInteractorProvider = eventsInteractorProvider;
  }

  @Override
  public InterestChangeWorker.Factory get() {
    return newInstance(eventsInteractorProvider.get());
  }

  public static InterestChangeWorker_Factory_Factory create(
      Provider<EventsInteractor> eventsInteractorProvider) {
    return new InterestChangeWorker_Factory_Factory(eventsInteractorProvider);
  }

  /**
   * Static path for callers that already have an EventsInteractor; it bypasses the provider
   * entirely and builds a new Factory on each call.
   */
  public static InterestChangeWorker.Factory newInstance(EventsInteractor eventsInteractor) {
    return new InterestChangeWorker.Factory(eventsInteractor);
  }
}
