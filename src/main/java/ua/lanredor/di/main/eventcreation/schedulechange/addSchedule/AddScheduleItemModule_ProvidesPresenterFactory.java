/*
 * Builds an AddScheduleItemPresenter on demand by taking a ScheduleInteractor from its provider
 * and handing it to the module's providesPresenter method. The factory caches nothing, so each get
 * call yields a new presenter; sharing one is up to whoever wraps the factory.
 */
package ua.lanredor.di.main.eventcreation.schedulechange.addSchedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.ScheduleInteractor;
import ua.lanredor.ui.main.eventcreation.schedulechange.addschedule.AddScheduleItemPresenter;

@DaggerGenerated
public final class AddScheduleItemModule_ProvidesPresenterFactory implements Factory<AddScheduleItemPresenter> {
  private final AddScheduleItemModule module;

  private final Provider<ScheduleInteractor> scheduleInteractorProvider;

  public AddScheduleItemModule_ProvidesPresenterFactory(
      AddScheduleItemModule module,
      Provider<ScheduleInteractor> scheduleInteractorProvider) {
    this.module = module;
    this.scheduleInteractorProvider = scheduleInteractorProvider;
  }

  @Override
  public AddScheduleItemPresenter get() {
    // The interactor is fetched at call time rather than at construction, so the provider is
    // queried once for each presenter built.
    return providesPresenter(module, scheduleInteractorProvider.get());
  }

  public static AddScheduleItemModule_ProvidesPresenterFactory create(AddScheduleItemModule module,
      Provider<ScheduleInteractor> scheduleInteractorProvider) {
    return new AddScheduleItemModule_ProvidesPresenterFactory(module, scheduleInteractorProvider);
  }

  public static AddScheduleItemPresenter providesPresenter(AddScheduleItemModule instance,
      ScheduleInteractor scheduleInteractor) {
    // A null returned by the module method fails here with a NullPointerException instead of
    // reaching the fragment that is being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(scheduleInteractor));
  }
}
