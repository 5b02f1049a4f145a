/*
 * Wires the location step of event creation. EventsInteractor and LocationInteractor come from a
 * parent MainComponent and feed a single CreateEventLocationPresenter, which is placed into each
 * CreateEventLocationFragment passed to inject. The Builder gathers an optional module and the
 * required parent, build creates the component, and the constructor calls initialize, which sets
 * every provider field that inject relies on. The presenter is made lazily on the first inject and
 * reused after.
 */
package ua.lanredor.di.main.eventcreation.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.domain.interactor.LocationInteractor;
import ua.lanredor.ui.main.eventcreation.location.CreateEventLocationFragment;
import ua.lanredor.ui.main.eventcreation.location.CreateEventLocationFragment_MembersInjector;
import ua.lanredor.ui.main.eventcreation.location.CreateEventLocationPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCreateEventLocationComponent implements CreateEventLocationComponent {
  private Provider<EventsInteractor> eventsInteractorProvider;

  private Provider<LocationInteractor> locationInteractorProvider;

  private Provider<CreateEventLocationPresenter> providesPresenterProvider;

  private final DaggerCreateEventLocationComponent createEventLocationComponent = this;

  private DaggerCreateEventLocationComponent(
      CreateEventLocationModule createEventLocationModuleParam,
      MainComponent mainComponentParam) {
    initialize(createEventLocationModuleParam, mainComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CreateEventLocationModule createEventLocationModuleParam,
      final MainComponent mainComponentParam) {
    // Both adapters forward every get to mainComponent without caching. In practice they are read
    // once, when the memoized presenter provider first builds its value.
    this.eventsInteractorProvider = new ua_lanredor_di_main_MainComponent_eventsInteractor(mainComponentParam);
    this.locationInteractorProvider = new ua_lanredor_di_main_MainComponent_locationInteractor(mainComponentParam);
    // Wrapping the factory in DoubleCheck makes it a once-only provider for this component.
    // Repeated inject calls, even from different threads, therefore see the same presenter object.
    this.providesPresenterProvider = DoubleCheck.provider(CreateEventLocationModule_ProvidesPresenterFactory.create(createEventLocationModuleParam, eventsInteractorProvider, locationInteractorProvider));
  }

  @Override
  public void inject(CreateEventLocationFragment fragment) {
    injectCreateEventLocationFragment(fragment);
  }

  private CreateEventLocationFragment injectCreateEventLocationFragment(
      CreateEventLocationFragment instance) {
    // The first injection triggers the whole chain: the presenter is built here, and building it
    // fetches both interactors from mainComponent.
    CreateEventLocationFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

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
      // A null interactor from MainComponent fails here with NullPointerException rather than
      // reaching the presenter.
      return Preconditions.checkNotNullFromComponent(mainComponent.locationInteractor());
    }
  }

  public static final class Builder {
    private CreateEventLocationModule createEventLocationModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public Builder createEventLocationModule(
        CreateEventLocationModule createEventLocationModule) {
      // Passing null throws NullPointerException at once; it does not fall back to the default
      // module in build.
      this.createEventLocationModule = Preconditions.checkNotNull(createEventLocationModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public CreateEventLocationComponent build() {
      // With no module supplied, build uses a new instance made with the module's no-argument
      // constructor.
      if (createEventLocationModule == null) {
        this.createEventLocationModule = new CreateEventLocationModule();
      }
      // The parent has no such default, so build throws IllegalStateException if mainComponent was
      // not set.
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerCreateEventLocationComponent(createEventLocationModule, mainComponent);
    }
  }
}
