/*
 * Creates CancelEventPresenter instances for Dagger from two providers, the events interactor and
 * the event id, resolving both on each get call and passing them through newInstance to the
 * presenter constructor.
 */
package ua.lanredor.ui.main.dialogs.cancelevent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.EventsInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CancelEventPresenter_Factory implements Factory<CancelEventPresenter> {
  private final Provider<EventsInteractor> eventsInteractorProvider;

  private final Provider<String> eventIdProvider;

  public CancelEventPresenter_Factory(Provider<EventsInteractor> eventsInteractorProvider,
      Provider<String> eventIdProvider) {
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.eventIdProvider = eventIdProvider;
  }

  @Override
  public CancelEventPresenter get() {
    // The interactor is fetched before the event id because Java evaluates arguments left to
    // right; nothing is cached, so each call builds a new presenter.
    return newInstance(eventsInteractorProvider.get(), eventIdProvider.get());
  }

  public static CancelEventPresenter_Factory create(
      Provider<EventsInteractor> eventsInteractorProvider, Provider<String> eventIdProvider) {
    return new CancelEventPresenter_Factory(eventsInteractorProvider, eventIdProvider);
  }

  // Lets callers build a presenter from values they already hold, bypassing the providers.
  public static CancelEventPresenter newInstance(EventsInteractor eventsInteractor,
      String eventId) {
    return new CancelEventPresenter(eventsInteractor, eventId);
  }
}
