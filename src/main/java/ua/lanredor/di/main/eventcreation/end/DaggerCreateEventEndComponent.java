/*
 * Wires the event-end screen. The Builder gathers an optional CreateEventEndModule and a required
 * MainComponent, and initialize() builds providers for the events and location interactors plus a
 * cached presenter provider. inject() then places that presenter into a CreateEventEndFragment.
 * Because the presenter is memoized, all fragments injected through one component instance receive
 * the same presenter, and a fresh component yields a fresh one.
 */
package ua.lanredor.di.main.eventcreation.end;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.domain.interactor.LocationInteractor;
import ua.lanredor.ui.main.eventcreation.end.CreateEventEndFragment;
import ua.lanredor.ui.main.eventcreation.end.CreateEventEndFragment_MembersInjector;
import ua.lanredor.ui.main.eventcreation.end.CreateEventEndPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCreateEventEndComponent implements CreateEventEndComponent {
  private final DaggerCreateEventEndComponent createEventEndComponent = this;

  private Provider<EventsInteractor> eventsInteractorProvider;

  private Provider<LocationInteractor> locationInteractorProvider;

  private Provider<CreateEventEndPresenter> providesPresenterProvider;

  private DaggerCreateEventEndComponent(CreateEventEndModule createEventEndModuleParam,
      MainComponent mainComponentParam) {

    initialize(createEventEndModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CreateEventEndModule createEventEndModuleParam,
      final MainComponent mainComponentParam) {
    // Both interactor providers are assigned before the factory is created, because create()
    // stores the field values as they stand. A reversed order would pass null, and the first
    // injection would throw NullPointerException.
    this.eventsInteractorProvider = new ua_lanredor_di_main_MainComponent_eventsInteractor(mainComponentParam);
    this.locationInteractorProvider = new ua_lanredor_di_main_MainComponent_locationInteractor(mainComponentParam);
    // Wrapped in DoubleCheck, so the presenter is built once and then reused.
    this.providesPresenterProvider = DoubleCheck.provider(CreateEventEndModule_ProvidesPresenterFactory.create(createEventEndModuleParam, eventsInteractorProvider, locationInteractorProvider));
  }

  @Override
  public void inject(CreateEventEndFragment createEventEndFragment) {
    injectCreateEventEndFragment(createEventEndFragment);
  }

  private CreateEventEndFragment injectCreateEventEndFragment(CreateEventEndFragment instance) {
    // Only the first call builds the presenter, asking MainComponent once for each of the two
    // interactors.
    CreateEventEndFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CreateEventEndModule createEventEndModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public Builder createEventEndModule(CreateEventEndModule createEventEndModule) {
      this.createEventEndModule = Preconditions.checkNotNull(createEventEndModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    /**
     * A missing module falls back to a default-constructed CreateEventEndModule, while a missing
     * MainComponent throws IllegalStateException.
     */
    public CreateEventEndComponent build() {
      if (createEventEndModule == null) {
        this.createEventEndModule = new CreateEventEndModule();
      }
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerCreateEventEndComponent(createEventEndModule, mainComponent);
    }
  }

  // Both adapter classes call MainComponent on every get() and throw NullPointerException if it
  // returns null.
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

  public static final class ua_lanredor_di_main_MainComponent_locationInteractor implements Provider<LocationInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_locationInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public LocationInteractor get() {
      return Preconditions.checkNotNullFromComponent(mainComponent.locationInteractor());
    }
  }
}
