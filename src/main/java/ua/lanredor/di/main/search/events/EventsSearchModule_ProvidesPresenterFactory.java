/*
 * Creates an EventsSearchPresenter by taking an EventsInteractor from its provider and passing it
 * to EventsSearchModule.providesPresenter. get does this on every call and caches nothing, so any
 * reuse of the presenter depends on whoever wraps this factory. The static providesPresenter lets
 * callers make the same null-checked module call without a factory instance.
 */
package ua.lanredor.di.main.search.events;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.ui.main.search.events.EventsSearchPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventsSearchModule_ProvidesPresenterFactory implements Factory<EventsSearchPresenter> {
  private final EventsSearchModule module;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  public EventsSearchModule_ProvidesPresenterFactory(EventsSearchModule module,
      Provider<EventsInteractor> eventsInteractorProvider) {
    this.module = module;
    this.eventsInteractorProvider = eventsInteractorProvider;
  }

  @Override
  public EventsSearchPresenter get() {
    // The interactor provider is asked again on each get, so a fresh interactor may be supplied
    // per presenter.
    return providesPresenter(module, eventsInteractorProvider.get());
  }

  public static EventsSearchModule_ProvidesPresenterFactory create(EventsSearchModule module,
      Provider<EventsInteractor> eventsInteractorProvider) {
    return new EventsSearchModule_ProvidesPresenterFactory(module, eventsInteractorProvider);
  }

  public static EventsSearchPresenter providesPresenter(EventsSearchModule instance,
      EventsInteractor eventsInteractor) {
    // If the module method returns null, an exception is thrown instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(eventsInteractor));
  }
}
