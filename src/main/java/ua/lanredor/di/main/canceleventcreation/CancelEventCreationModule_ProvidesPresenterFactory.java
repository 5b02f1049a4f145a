/*
 * Supplies a CancelEventCreationPresenter by pulling an EventsInteractor from its provider and
 * passing it to CancelEventCreationModule.providesPresenter. The static providesPresenter holds
 * the shared logic, so get() and any direct caller go through the same null check. A module
 * returning null triggers a NullPointerException.
 */
package ua.lanredor.di.main.canceleventcreation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.ui.main.dialogs.canceleventcreation.CancelEventCreationPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CancelEventCreationModule_ProvidesPresenterFactory implements Factory<CancelEventCreationPresenter> {
  private final CancelEventCreationModule module;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  public CancelEventCreationModule_ProvidesPresenterFactory(CancelEventCreationModule module,
      Provider<EventsInteractor> eventsInteractorProvider) {
    this.module = module;
    this.eventsInteractorProvider = eventsInteractorProvider;
  }

  @Override
  public CancelEventCreationPresenter get() {
    // A fresh interactor lookup happens on every call; the component's DoubleCheck wrapper is what
    // limits this to a single presenter.
    return providesPresenter(module, eventsInteractorProvider.get());
  }

  public static CancelEventCreationModule_ProvidesPresenterFactory create(
      CancelEventCreationModule module, Provider<EventsInteractor> eventsInteractorProvider) {
    return new CancelEventCreationModule_ProvidesPresenterFactory(module, eventsInteractorProvider);
  }

  public static CancelEventCreationPresenter providesPresenter(CancelEventCreationModule instance,
      EventsInteractor eventsInteractor) {
    // The instance must be non-null, otherwise the module call itself throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(eventsInteractor));
  }
}
