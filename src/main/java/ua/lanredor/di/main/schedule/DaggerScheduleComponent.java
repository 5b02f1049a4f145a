/*
 * Wires the schedule screen. Builder takes a ScheduleModule and a MainComponent, initialize
 * connects the parent's ScheduleInteractor to the module's presenter factory, and inject gives a
 * ScheduleFragment its SchedulePresenter. Because the presenter provider is wrapped in
 * DoubleCheck, the first injection creates the presenter and later injections by the same
 * component reuse it.
 */
package ua.lanredor.di.main.schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.ScheduleInteractor;
import ua.lanredor.ui.main.schedule.ScheduleFragment;
import ua.lanredor.ui.main.schedule.ScheduleFragment_MembersInjector;
import ua.lanredor.ui.main.schedule.SchedulePresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerScheduleComponent implements ScheduleComponent {
  private final DaggerScheduleComponent scheduleComponent = this;

  private Provider<ScheduleInteractor> scheduleInteractorProvider;

  private Provider<SchedulePresenter> providesPresenterProvider;

  private DaggerScheduleComponent(ScheduleModule scheduleModuleParam,
      MainComponent mainComponentParam) {

    initialize(scheduleModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ScheduleModule scheduleModuleParam,
      final MainComponent mainComponentParam) {
    this.scheduleInteractorProvider = new ua_lanredor_di_main_MainComponent_scheduleInteractor(mainComponentParam);
    // Relies on the interactor provider being set on the line above, since the factory copies that
    // reference when it is created. Two components built separately yield two separate presenters.
    this.providesPresenterProvider = DoubleCheck.provider(ScheduleModule_ProvidesPresenterFactory.create(scheduleModuleParam, scheduleInteractorProvider));
  }

  @Override
  public void inject(ScheduleFragment scheduleFragment) {
    injectScheduleFragment(scheduleFragment);
  }

  private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
    // Reads the memoized provider, so the module's providesPresenter and the parent's
    // scheduleInteractor() run only on the first injection.
    ScheduleFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ScheduleModule scheduleModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public ScheduleComponent build() {
      // Both the module and the parent are required; if either is missing, build throws
      // IllegalStateException naming that class.
      Preconditions.checkBuilderRequirement(scheduleModule, ScheduleModule.class);
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerScheduleComponent(scheduleModule, mainComponent);
    }

    public Builder scheduleModule(ScheduleModule scheduleModule) {
      this.scheduleModule = Preconditions.checkNotNull(scheduleModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }
  }

  public static final class ua_lanredor_di_main_MainComponent_scheduleInteractor implements Provider<ScheduleInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_scheduleInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public ScheduleInteractor get() {
      // Asks the parent on every call and throws NullPointerException if it returns null. The
      // presenter caching above keeps this to one call per component.
      return Preconditions.checkNotNullFromComponent(mainComponent.scheduleInteractor());
    }
  }
}
