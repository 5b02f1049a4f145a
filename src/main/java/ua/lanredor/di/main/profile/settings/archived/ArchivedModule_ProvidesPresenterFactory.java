/*
 * Adapts ArchivedModule's providesPresenter method to a Factory. Each get first pulls an
 * EventsInteractor from the supplied provider and then passes it to the module. The interactor is
 * therefore looked up again on every get. The static providesPresenter runs the same module call
 * for a caller that already holds an interactor, and it rejects a null result.
 */
package ua.lanredor.di.main.profile.settings.archived;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.ui.main.profile.settings.archived.ArchivedPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArchivedModule_ProvidesPresenterFactory implements Factory<ArchivedPresenter> {
  private final ArchivedModule module;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  public ArchivedModule_ProvidesPresenterFactory(ArchivedModule module,
      Provider<EventsInteractor> eventsInteractorProvider) {
    this.module = module;
    this.eventsInteractorProvider = eventsInteractorProvider;
  }

  @Override
  public ArchivedPresenter get() {
    // The interactor provider is queried before the module is called. If that lookup throws, no
    // presenter is built.
    return providesPresenter(module, eventsInteractorProvider.get());
  }

  public static ArchivedModule_ProvidesPresenterFactory create(ArchivedModule module,
      Provider<EventsInteractor> eventsInteractorProvider) {
    return new ArchivedModule_ProvidesPresenterFactory(module, eventsInteractorProvider);
  }

  public static ArchivedPresenter providesPresenter(ArchivedModule instance,
      EventsInteractor eventsInteractor) {
    // A null presenter from the module becomes a NullPointerException here rather than being
    // passed on to the fragment.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(eventsInteractor));
  }
}
