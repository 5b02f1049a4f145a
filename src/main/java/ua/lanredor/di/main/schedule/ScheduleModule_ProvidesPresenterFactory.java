/*
 * Exposes ScheduleModule.providesPresenter as a Factory of SchedulePresenter. It holds the module
 * and a ScheduleInteractor provider, and get() resolves the interactor and hands it to the module.
 * The static providesPresenter makes the same module call with an interactor that is already
 * resolved, and rejects a null result with NullPointerException.
 */
package ua.lanredor.di.main.schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.ScheduleInteractor;
import ua.lanredor.ui.main.schedule.SchedulePresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleModule_ProvidesPresenterFactory implements Factory<SchedulePresenter> {
  private final ScheduleModule module;

  private final Provider<ScheduleInteractor> scheduleInteractorProvider;

  public ScheduleModule_ProvidesPresenterFactory(ScheduleModule module,
      Provider<ScheduleInteractor> scheduleInteractorProvider) {
    this.module = module;
    this.scheduleInteractorProvider = scheduleInteractorProvider;
  }

  @Override
  public SchedulePresenter get() {
    // Makes a new module call every time. Sharing one presenter depends on the caller wrapping
    // this factory, as DaggerScheduleComponent does with DoubleCheck.
    return providesPresenter(module, scheduleInteractorProvider.get());
  }

  public static ScheduleModule_ProvidesPresenterFactory create(ScheduleModule module,
      Provider<ScheduleInteractor> scheduleInteractorProvider) {
    return new ScheduleModule_ProvidesPresenterFactory(module, scheduleInteractorProvider);
  }

  public static SchedulePresenter providesPresenter(ScheduleModule instance,
      ScheduleInteractor scheduleInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(scheduleInteractor));
  }
}
