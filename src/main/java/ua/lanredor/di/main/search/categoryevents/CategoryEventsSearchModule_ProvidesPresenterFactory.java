/*
 * Turns CategoryEventsSearchModule's presenter method into a Dagger Factory that needs an
 * EventsInteractor. The factory holds the module and a provider for the interactor. Each get()
 * pulls an interactor from that provider and passes it to the module through the static proxy. The
 * result is a new presenter per call unless the caller caches it.
 */
package ua.lanredor.di.main.search.categoryevents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.ui.main.search.categoryevents.CategoryEventsSearchPresenter;

@DaggerGenerated
public final class CategoryEventsSearchModule_ProvidesPresenterFactory
    implements Factory<CategoryEventsSearchPresenter> {
  private final CategoryEventsSearchModule module;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  public CategoryEventsSearchModule_ProvidesPresenterFactory(
      CategoryEventsSearchModule module, Provider<EventsInteractor> eventsInteractorProvider) {
    this.module = module;
    this.eventsInteractorProvider = eventsInteractorProvider;
  }

  @Override
  public CategoryEventsSearchPresenter get() {
    return providesPresenter(module, eventsInteractorProvider.get());
  }

  public static CategoryEventsSearchModule_ProvidesPresenterFactory create(
      CategoryEventsSearchModule module, Provider<EventsInteractor> eventsInteractorProvider) {
    return new CategoryEventsSearchModule_ProvidesPresenterFactory(
        module, eventsInteractorProvider);
  }

  /**
   * Proxies {@link CategoryEventsSearchModule#providesPresenter(EventsInteractor)}.
   */
  public static CategoryEventsSearchPresenter providesPresenter(
      CategoryEventsSearchModule instance, EventsInteractor eventsInteractor) {
    // The module must not return null; a null result throws NullPointerException rather than
    // reaching a fragment.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(eventsInteractor));
  }
}
