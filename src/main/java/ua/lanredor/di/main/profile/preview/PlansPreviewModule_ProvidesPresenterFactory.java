/*
 * Turns PlansPreviewModule.providesPresenter into a Factory. Each get pulls an EventsInteractor
 * from its provider and has the module build a new presenter with it. The static providesPresenter
 * takes the interactor directly. The component adds caching by wrapping this factory in
 * DoubleCheck.
 */
package ua.lanredor.di.main.profile.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.ui.main.profile.preview.plans.PlansPreviewPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlansPreviewModule_ProvidesPresenterFactory implements Factory<PlansPreviewPresenter> {
  private final PlansPreviewModule module;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  public PlansPreviewModule_ProvidesPresenterFactory(PlansPreviewModule module,
      Provider<EventsInteractor> eventsInteractorProvider) {
    this.module = module;
    this.eventsInteractorProvider = eventsInteractorProvider;
  }

  @Override
  public PlansPreviewPresenter get() {
    // The provider is read at call time. So the factory can be created before the interactor is
    // available, and each call may see a different interactor.
    return providesPresenter(module, eventsInteractorProvider.get());
  }

  public static PlansPreviewModule_ProvidesPresenterFactory create(PlansPreviewModule module,
      Provider<EventsInteractor> eventsInteractorProvider) {
    return new PlansPreviewModule_ProvidesPresenterFactory(module, eventsInteractorProvider);
  }

  public static PlansPreviewPresenter providesPresenter(PlansPreviewModule instance,
      EventsInteractor eventsInteractor) {
    // A null presenter from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(eventsInteractor));
  }
}
