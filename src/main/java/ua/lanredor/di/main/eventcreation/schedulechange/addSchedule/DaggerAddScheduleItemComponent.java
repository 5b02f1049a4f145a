/*
 * Supplies AddScheduleItemFragment with its presenter. The builder collects an
 * AddScheduleItemModule and a MainComponent, and the constructor turns them into a chain of
 * providers. inject then writes the presenter into the fragment. The ScheduleInteractor comes from
 * MainComponent through a small adapter provider, and the presenter provider is wrapped so that
 * each component creates one presenter lazily and reuses it on every later inject call.
 */
package ua.lanredor.di.main.eventcreation.schedulechange.addSchedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.ScheduleInteractor;
import ua.lanredor.ui.main.eventcreation.schedulechange.addschedule.AddScheduleItemFragment;
import ua.lanredor.ui.main.eventcreation.schedulechange.addschedule.AddScheduleItemFragment_MembersInjector;
import ua.lanredor.ui.main.eventcreation.schedulechange.addschedule.AddScheduleItemPresenter;

@DaggerGenerated
public final class DaggerAddScheduleItemComponent implements AddScheduleItemComponent {
  private final DaggerAddScheduleItemComponent addScheduleItemComponent = this;

  private Provider<ScheduleInteractor> scheduleInteractorProvider;

  private Provider<AddScheduleItemPresenter> providesPresenterProvider;

  private DaggerAddScheduleItemComponent(AddScheduleItemModule addScheduleItemModuleParam,
      MainComponent mainComponentParam) {
    initialize(addScheduleItemModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This must run before inject, because inject reads providesPresenterProvider. The constructor
   * calls it at once, so a component returned by build is ready to use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AddScheduleItemModule addScheduleItemModuleParam,
      final MainComponent mainComponentParam) {
    this.scheduleInteractorProvider = new ua_lanredor_di_main_MainComponent_scheduleInteractor(mainComponentParam);
    // DoubleCheck keeps the first presenter it gets, so two fragments injected by the same
    // component share one presenter. MainComponent is asked for the interactor only when that
    // first presenter is built.
    this.providesPresenterProvider = DoubleCheck.provider(AddScheduleItemModule_ProvidesPresenterFactory.create(addScheduleItemModuleParam, scheduleInteractorProvider));
  }

  @Override
  public void inject(AddScheduleItemFragment addScheduleItemFragment) {
    injectAddScheduleItemFragment(addScheduleItemFragment);
  }

  /**
   * Returns the fragment only so calls can be chained; inject discards the result.
   */
  private AddScheduleItemFragment injectAddScheduleItemFragment(
      AddScheduleItemFragment instance) {
    AddScheduleItemFragment_MembersInjector.injectAddScheduleItemPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  /**
   * Adapts MainComponent's scheduleInteractor method to Provider. It asks MainComponent again on
   * every get and throws a NullPointerException if the answer is null.
   */
  public static final class ua_lanredor_di_main_MainComponent_scheduleInteractor implements Provider<ScheduleInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_scheduleInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public ScheduleInteractor get() {
      return Preconditions.checkNotNullFromComponent(mainComponent.scheduleInteractor());
    }
  }

  public static final class Builder {
    private AddScheduleItemModule addScheduleItemModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public Builder addScheduleItemModule(AddScheduleItemModule addScheduleItemModule) {
      this.addScheduleItemModule = Preconditions.checkNotNull(addScheduleItemModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public AddScheduleItemComponent build() {
      // Both parts are mandatory. build throws IllegalStateException naming the missing class when
      // a setter was never called, while the setters themselves reject null arguments.
      Preconditions.checkBuilderRequirement(addScheduleItemModule, AddScheduleItemModule.class);
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerAddScheduleItemComponent(addScheduleItemModule, mainComponent);
    }
  }
}
