/*
 * Builds a Dagger component that fills three fields of MapFragment: a MapPresenter, a
 * FiltersInteractor and a UsersInteractor. The presenter comes from MapModule's factory, which is
 * fed providers for EventsInteractor and LocationInteractor read from MainComponent. It is stored
 * so that each component instance makes at most one. The two injected interactors are instead
 * fetched directly from the stored MainComponent on every inject call, so whether they are shared
 * depends on how MainComponent supplies them. Build requires a MainComponent and falls back to a
 * default MapModule.
 */
package ua.lanredor.di.main.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.domain.interactor.LocationInteractor;
import ua.lanredor.ui.main.map.MapFragment;
import ua.lanredor.ui.main.map.MapFragment_MembersInjector;
import ua.lanredor.ui.main.map.MapPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMapComponent implements MapComponent {
  private Provider<EventsInteractor> eventsInteractorProvider;

  private Provider<LocationInteractor> locationInteractorProvider;

  private Provider<MapPresenter> providesPresenterProvider;

  private final DaggerMapComponent mapComponent = this;

  // Stored as a field, unlike in the filter components, because injectMapFragment calls
  // MainComponent directly for the two interactors that are not passed to the presenter.
  private final MainComponent mainComponent;

  private DaggerMapComponent(MapModule mapModuleParam, MainComponent mainComponentParam) {
    this.mainComponent = mainComponentParam;
    initialize(mapModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MapModule mapModuleParam, final MainComponent mainComponentParam) {

    this.eventsInteractorProvider = new ua_lanredor_di_main_MainComponent_eventsInteractor(mainComponentParam);

    this.locationInteractorProvider = new ua_lanredor_di_main_MainComponent_locationInteractor(mainComponentParam);

    // Provider order matters: events first, then location, matching the parameters of
    // MapModule.providesPresenter.
    this.providesPresenterProvider = DoubleCheck.provider(MapModule_ProvidesPresenterFactory.create(mapModuleParam, eventsInteractorProvider, locationInteractorProvider));
  }

  // The presenter is injected first, so if building it fails, neither interactor field is set. A
  // null interactor from MainComponent raises NullPointerException.
  private MapFragment injectMapFragment(MapFragment instance) {
    MapFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    MapFragment_MembersInjector.injectFiltersInteractor(instance, Preconditions.checkNotNullFromComponent(mainComponent.filtersInteractor()));
    MapFragment_MembersInjector.injectUsersInteractor(instance, Preconditions.checkNotNullFromComponent(mainComponent.usersInteractor()));
    return instance;
  }

  @Override
  public void inject(MapFragment fragment) {
    injectMapFragment(fragment);
  }

  // These wrappers delay the MainComponent call until the presenter factory first asks for the
  // value, and only the presenter path uses them.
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

  public static final class Builder {
    private MapModule mapModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public MapComponent build() {
      if (mapModule == null) {
        this.mapModule = new MapModule();
      }
      // Throws IllegalStateException when mainComponent was never supplied, while mapModule may be
      // left unset.
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerMapComponent(mapModule, mainComponent);
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public Builder mapModule(MapModule mapModule) {
      this.mapModule = Preconditions.checkNotNull(mapModule);
      return this;
    }
  }
}
