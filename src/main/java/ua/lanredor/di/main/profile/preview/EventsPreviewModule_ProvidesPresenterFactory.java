/*
 * Turns EventsPreviewModule.providesPresenter into a Factory that needs a users interactor and an
 * events interactor. On each get it resolves both from their providers and passes them to the
 * module, which builds a fresh presenter every time. The static providesPresenter accepts the two
 * interactors directly, without providers. Caching, where wanted, comes from the component's
 * DoubleCheck wrapper.
 */
package ua.lanredor.di.main.profile.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.main.profile.preview.EventsPreviewPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventsPreviewModule_ProvidesPresenterFactory implements Factory<EventsPreviewPresenter> {
  private final EventsPreviewModule module;

  private final Provider<UsersInteractor> usersInteractorProvider;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  public EventsPreviewModule_ProvidesPresenterFactory(EventsPreviewModule module,
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<EventsInteractor> eventsInteractorProvider) {
    this.module = module;
    this.usersInteractorProvider = usersInteractorProvider;
    this.eventsInteractorProvider = eventsInteractorProvider;
  }

  @Override
  public EventsPreviewPresenter get() {
    // The users interactor is resolved before the events interactor, and both providers are
    // consulted on every call. So the presenter always gets whatever the providers return at that
    // moment.
    return providesPresenter(module, usersInteractorProvider.get(), eventsInteractorProvider.get());
  }

  public static EventsPreviewModule_ProvidesPresenterFactory create(EventsPreviewModule module,
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<EventsInteractor> eventsInteractorProvider) {
    return new EventsPreviewModule_ProvidesPresenterFactory(module, usersInteractorProvider, eventsInteractorProvider);
  }

  public static EventsPreviewPresenter providesPresenter(EventsPreviewModule instance,
      UsersInteractor usersInteractor, EventsInteractor eventsInteractor) {
    // If the module returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(usersInteractor, eventsInteractor));
  }
}
