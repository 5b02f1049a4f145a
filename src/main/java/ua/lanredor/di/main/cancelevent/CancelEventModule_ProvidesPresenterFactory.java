/*
 * Supplies a CancelEventPresenter by taking an EventsInteractor from its provider and passing it
 * to CancelEventModule.providesPresenter. Both the instance get() and the static providesPresenter
 * go through the same null check. A module that returns null raises a NullPointerException instead
 * of handing null to the dialog.
 */
package ua.lanredor.di.main.cancelevent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.ui.main.dialogs.cancelevent.CancelEventPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CancelEventModule_ProvidesPresenterFactory implements Factory<CancelEventPresenter> {
  private final CancelEventModule module;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  public CancelEventModule_ProvidesPresenterFactory(CancelEventModule module,
      Provider<EventsInteractor> eventsInteractorProvider) {
    this.module = module;
    this.eventsInteractorProvider = eventsInteractorProvider;
  }

  @Override
  public CancelEventPresenter get() {
    // The interactor provider is queried on each call; any reuse of the presenter comes from the
    // DoubleCheck wrapper that the component puts around this factory.
    return providesPresenter(module, eventsInteractorProvider.get());
  }

  public static CancelEventModule_ProvidesPresenterFactory create(CancelEventModule module,
      Provider<EventsInteractor> eventsInteractorProvider) {
    return new CancelEventModule_ProvidesPresenterFactory(module, eventsInteractorProvider);
  }

  public static CancelEventPresenter providesPresenter(CancelEventModule instance,
      EventsInteractor eventsInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(eventsInteractor));
  }
}
