/*
 * Builds the object graph that gives an EventLocationPickerFragment its presenter. The Builder
 * takes a required MainComponent and an EventLocationPickerModule, which defaults to a new one.
 * The constructor then wires an adapter that asks MainComponent for the LocationInteractor, and a
 * memoizing wrapper around the module's presenter factory. Every inject call passes the fragment
 * the presenter from that wrapper, so fragments injected by one component instance share one
 * presenter, built on the first inject.
 */
package ua.lanredor.di.main.eventcreation.locationpicker;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.LocationInteractor;
import ua.lanredor.ui.main.eventcreation.locationpicker.EventLocationPickerFragment;
import ua.lanredor.ui.main.eventcreation.locationpicker.EventLocationPickerFragment_MembersInjector;
import ua.lanredor.ui.main.eventcreation.locationpicker.EventLocationPickerPresenter;

@DaggerGenerated
public final class DaggerEventLocationPickerComponent implements EventLocationPickerComponent {
  private final DaggerEventLocationPickerComponent eventLocationPickerComponent = this;

  private Provider<LocationInteractor> locationInteractorProvider;

  /**
   * Wrapped in DoubleCheck, so the factory runs once and every later get on this component
   * instance returns that same presenter.
   */
  private Provider<EventLocationPickerPresenter> providesPresenterProvider;

  private DaggerEventLocationPickerComponent(EventLocationPickerModule eventLocationPickerModuleParam,
      MainComponent mainComponentParam) {

    initialize(eventLocationPickerModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final EventLocationPickerModule eventLocationPickerModuleParam,
      final MainComponent mainComponentParam) {
    // Must be assigned before the next line because the factory captures this reference; the
    // interactor itself is not fetched until the presenter is first built.
    this.locationInteractorProvider = new ua_lanredor_di_main_MainComponent_locationInteractor(mainComponentParam);
    this.providesPresenterProvider = DoubleCheck.provider(EventLocationPickerModule_ProvidesPresenterFactory.create(eventLocationPickerModuleParam, locationInteractorProvider));
  }

  @Override
  public void inject(EventLocationPickerFragment eventLocationPickerFragment) {
    injectEventLocationPickerFragment(eventLocationPickerFragment);
  }

  private EventLocationPickerFragment injectEventLocationPickerFragment(EventLocationPickerFragment instance) {
    // The first inject triggers the interactor lookup and presenter creation; later injects reuse
    // the cached presenter.
    EventLocationPickerFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private EventLocationPickerModule eventLocationPickerModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public EventLocationPickerComponent build() {
      // An omitted module is replaced by a default one, so only mainComponent is mandatory; a
      // missing one makes build throw IllegalStateException.
      if (eventLocationPickerModule == null) {
        this.eventLocationPickerModule = new EventLocationPickerModule();
      }
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerEventLocationPickerComponent(eventLocationPickerModule, mainComponent);
    }

    public Builder eventLocationPickerModule(EventLocationPickerModule eventLocationPickerModule) {
      // Null is rejected with NullPointerException here rather than falling back to the default in
      // build.
      this.eventLocationPickerModule = Preconditions.checkNotNull(eventLocationPickerModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }
  }

  public static final class ua_lanredor_di_main_MainComponent_locationInteractor implements Provider<LocationInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_locationInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public LocationInteractor get() {
      LocationInteractor _result = mainComponent.locationInteractor();
      // A null from MainComponent fails here with NullPointerException instead of reaching the
      // presenter factory.
      return Preconditions.checkNotNullFromComponent(_result);
    }
  }
}
