/*
 * Produces a ScheduleChangePresenter by taking a ScheduleInteractor from the supplied provider and
 * passing it to the module's providesPresenter method. Each get repeats the provider lookup and
 * the module call, holding no cache of its own; the component gets reuse by wrapping this factory
 * in DoubleCheck. The static providesPresenter is for callers that already hold an interactor.
 */
package ua.lanredor.di.main.eventcreation.schedulechange;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.ScheduleInteractor;
import ua.lanredor.ui.main.eventcreation.schedulechange.ScheduleChangePresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleChangeModule_ProvidesPresenterFactory implements Factory<ScheduleChangePresenter> {
  private final ScheduleChangeModule module;

  private final Provider<ScheduleInteractor> scheduleInteractorProvider;

  public ScheduleChangeModule_ProvidesPresenterFactory(ScheduleChangeModule module,
      Provider<ScheduleInteractor> scheduleInteractorProvider) {
    this.module = module;
    this.scheduleInteractorProvider = scheduleInteractorProvider;
  }

  @Override
  public ScheduleChangePresenter get() {
    return providesPresenter(module, scheduleInteractorProvider.get());
  }

  public static ScheduleChangeModule_ProvidesPresenterFactory create(ScheduleChangeModule module,
      Provider<ScheduleInteractor> scheduleInteractorProvider) {
    return new ScheduleChangeModule_ProvidesPresenterFactory(module, scheduleInteractorProvider);
  }

  public static ScheduleChangePresenter providesPresenter(ScheduleChangeModule instance,
      ScheduleInteractor scheduleInteractor) {
    // A null returned by the module's method raises NullPointerException here, so callers never
    // get a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(scheduleInteractor));
  }
}
