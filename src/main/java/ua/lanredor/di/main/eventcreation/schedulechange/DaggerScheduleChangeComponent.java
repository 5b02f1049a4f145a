/*
 * Builds the object graph that supplies a ScheduleChangeFragment with its presenter. The Builder
 * must receive both a ScheduleChangeModule and a MainComponent, because neither has a default. The
 * constructor wires an adapter that asks MainComponent for the ScheduleInteractor, then a
 * memoizing wrapper around the module's presenter factory. Each inject call gives the fragment the
 * presenter from that wrapper, so every fragment injected by one component instance gets the same
 * presenter, built on the first inject.
 */
package ua.lanredor.di.main.eventcreation.schedulechange;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.ScheduleInteractor;
import ua.lanredor.ui.main.eventcreation.schedulechange.ScheduleChangeFragment;
import ua.lanredor.ui.main.eventcreation.schedulechange.ScheduleChangeFragment_MembersInjector;
import ua.lanredor.ui.main.eventcreation.schedulechange.ScheduleChangePresenter;

@DaggerGenerated
public final class DaggerScheduleChangeComponent implements ScheduleChangeComponent {
  private final DaggerScheduleChangeComponent scheduleChangeComponent = this;

  private Provider<ScheduleInteractor> scheduleInteractorProvider;

  /**
   * DoubleCheck lets the factory run once per component instance, and every later get returns that
   * presenter.
   */
  private Provider<ScheduleChangePresenter> providesPresenterProvider;

  private DaggerScheduleChangeComponent(ScheduleChangeModule scheduleChangeModuleParam,
      MainComponent mainComponentParam) {

    initialize(scheduleChangeModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ScheduleChangeModule scheduleChangeModuleParam,
      final MainComponent mainComponentParam) {
    // Set before the next line, which captures this reference; the interactor is fetched only when
    // the presenter is first created.
    this.scheduleInteractorProvider = new ua_lanredor_di_main_MainComponent_scheduleInteractor(mainComponentParam);
    this.providesPresenterProvider = DoubleCheck.provider(ScheduleChangeModule_ProvidesPresenterFactory.create(scheduleChangeModuleParam, scheduleInteractorProvider));
  }

  @Override
  public void inject(ScheduleChangeFragment scheduleChangeFragment) {
    injectScheduleChangeFragment(scheduleChangeFragment);
  }

  private ScheduleChangeFragment injectScheduleChangeFragment(ScheduleChangeFragment instance) {
    // The first inject performs the interactor lookup and builds the presenter; subsequent injects
    // reuse it.
    ScheduleChangeFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ScheduleChangeModule scheduleChangeModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public ScheduleChangeComponent build() {
      // Unlike a module with a default, this one is never created here, so omitting
      // scheduleChangeModule or mainComponent makes build throw IllegalStateException.
      Preconditions.checkBuilderRequirement(scheduleChangeModule, ScheduleChangeModule.class);
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerScheduleChangeComponent(scheduleChangeModule, mainComponent);
    }

    public Builder scheduleChangeModule(ScheduleChangeModule scheduleChangeModule) {
      this.scheduleChangeModule = Preconditions.checkNotNull(scheduleChangeModule);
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
      ScheduleInteractor _result = mainComponent.scheduleInteractor();
      // A null from MainComponent becomes a NullPointerException here rather than flowing into the
      // presenter factory.
      return Preconditions.checkNotNullFromComponent(_result);
    }
  }
}
