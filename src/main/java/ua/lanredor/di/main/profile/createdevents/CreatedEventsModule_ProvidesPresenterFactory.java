/*
 * Builds a CreatedEventsPresenter by pulling an EventsInteractor from its provider and handing it
 * to CreatedEventsModule.providesPresenter. The instance get and the static providesPresenter
 * follow the same path, so code that already holds a module and an interactor can call the static
 * method directly.
 */
package ua.lanredor.di.main.profile.createdevents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.ui.main.profile.preview.created.CreatedEventsPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreatedEventsModule_ProvidesPresenterFactory implements Factory<CreatedEventsPresenter> {
  private final CreatedEventsModule module;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  public CreatedEventsModule_ProvidesPresenterFactory(CreatedEventsModule module,
      Provider<EventsInteractor> eventsInteractorProvider) {
    this.module = module;
    this.eventsInteractorProvider = eventsInteractorProvider;
  }

  @Override
  public CreatedEventsPresenter get() {
    // Each call queries the interactor provider afresh and builds a new presenter; any caching is
    // left to whatever wraps this factory.
    return providesPresenter(module, eventsInteractorProvider.get());
  }

  public static CreatedEventsModule_ProvidesPresenterFactory create(CreatedEventsModule module,
      Provider<EventsInteractor> eventsInteractorProvider) {
    return new CreatedEventsModule_ProvidesPresenterFactory(module, eventsInteractorProvider);
  }

  public static CreatedEventsPresenter providesPresenter(CreatedEventsModule instance,
      EventsInteractor eventsInteractor) {
    // checkNotNullFromProvides throws if the module method returns null, so a null presenter never
    // reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(eventsInteractor));
  }
}
