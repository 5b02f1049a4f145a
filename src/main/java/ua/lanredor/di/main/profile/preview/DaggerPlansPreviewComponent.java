/*
 * Builds a component that injects a PlansPreviewFragment with its PlansPreviewPresenter. The
 * presenter depends on an EventsInteractor, which a nested provider fetches from the MainComponent
 * given to the Builder. initialize links that provider into the module's presenter factory. It
 * then caches the result, so the presenter and the interactor it holds are created once, on the
 * first inject call. Every later injection through the same component instance reuses them.
 */
package ua.lanredor.di.main.profile.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.ui.main.profile.preview.plans.PlansPreviewFragment;
import ua.lanredor.ui.main.profile.preview.plans.PlansPreviewFragment_MembersInjector;
import ua.lanredor.ui.main.profile.preview.plans.PlansPreviewPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPlansPreviewComponent implements PlansPreviewComponent {
  private final DaggerPlansPreviewComponent plansPreviewComponent = this;

  private Provider<EventsInteractor> eventsInteractorProvider;

  private Provider<PlansPreviewPresenter> providesPresenterProvider;

  private DaggerPlansPreviewComponent(PlansPreviewModule plansPreviewModuleParam,
      MainComponent mainComponentParam) {

    initialize(plansPreviewModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final PlansPreviewModule plansPreviewModuleParam,
      final MainComponent mainComponentParam) {
    // Assigned before the presenter factory is created, since that factory captures this field's
    // current value.
    this.eventsInteractorProvider = new ua_lanredor_di_main_MainComponent_eventsInteractor(mainComponentParam);
    // The events interactor is fetched only when the presenter is first built. Later injections
    // reuse both through the cached presenter.
    this.providesPresenterProvider = DoubleCheck.provider(PlansPreviewModule_ProvidesPresenterFactory.create(plansPreviewModuleParam, eventsInteractorProvider));
  }

  @Override
  public void inject(PlansPreviewFragment target) {
    injectPlansPreviewFragment(target);
  }

  private PlansPreviewFragment injectPlansPreviewFragment(PlansPreviewFragment instance) {
    // Returns the same presenter on every injection through this component instance.
    PlansPreviewFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PlansPreviewModule plansPreviewModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public Builder plansPreviewModule(PlansPreviewModule plansPreviewModule) {
      this.plansPreviewModule = Preconditions.checkNotNull(plansPreviewModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public PlansPreviewComponent build() {
      Preconditions.checkBuilderRequirement(plansPreviewModule, PlansPreviewModule.class);
      // Throws IllegalStateException naming the missing class if either setter was not called.
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerPlansPreviewComponent(plansPreviewModule, mainComponent);
    }
  }

  // Each get calls MainComponent.eventsInteractor again and keeps nothing. A null result raises a
  // NullPointerException.
  public static final class ua_lanredor_di_main_MainComponent_eventsInteractor implements Provider<EventsInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_eventsInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public EventsInteractor get() {
      return Preconditions.checkNotNullFromComponent(mainComponent.eventsInteractor());
    }
  }
}
