/*
 * Supplies an EventsCitySearchFragment with an EventsCitySearchPresenter whose two interactors
 * come from MainComponent. The Builder collects a CitySearchModule and a MainComponent, both
 * required, and build() passes them to the constructor. Its initialize step makes one adapter
 * provider per interactor and feeds both into the module's presenter factory, wrapped in
 * DoubleCheck. inject() then reads that wrapped provider, so all fragments injected by one
 * component share one presenter.
 */
package ua.lanredor.di.main.search.citysearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.CitiesInteractor;
import ua.lanredor.domain.interactor.LocationInteractor;
import ua.lanredor.ui.main.search.city.EventsCitySearchFragment;
import ua.lanredor.ui.main.search.city.EventsCitySearchFragment_MembersInjector;
import ua.lanredor.ui.main.search.city.EventsCitySearchPresenter;

@DaggerGenerated
public final class DaggerCitySearchComponent implements CitySearchComponent {
  private Provider<EventsCitySearchPresenter> providesPresenterProvider;

  private Provider<CitiesInteractor> citiesInteractorProvider;

  private Provider<LocationInteractor> locationInteractorProvider;

  private final DaggerCitySearchComponent citySearchComponent = this;

  private DaggerCitySearchComponent(
      CitySearchModule citySearchModuleParam, MainComponent mainComponentParam) {
    initialize(citySearchModuleParam, mainComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final CitySearchModule citySearchModuleParam, final MainComponent mainComponentParam) {

    // Both adapter providers must exist before the factory is created below, since create()
    // captures their current values; moving them after would leave the factory with null
    // providers.
    this.citiesInteractorProvider =
        new ua_lanredor_di_main_MainComponent_citiesInteractor(mainComponentParam);

    this.locationInteractorProvider =
        new ua_lanredor_di_main_MainComponent_locationInteractor(mainComponentParam);

    // The presenter, and with it one call each to citiesInteractor() and locationInteractor(), is
    // made lazily on the first inject, then reused.
    this.providesPresenterProvider =
        DoubleCheck.provider(
            CitySearchModule_ProvidesPresenterFactory.create(
                citySearchModuleParam, citiesInteractorProvider, locationInteractorProvider));
  }

  @Override
  public void inject(EventsCitySearchFragment eventsCitySearchFragment) {
    injectEventsCitySearchFragment(eventsCitySearchFragment);
  }

  /**
   * Returns the instance it was given after setting its presenter; inject() ignores that return
   * value.
   */
  private EventsCitySearchFragment injectEventsCitySearchFragment(
      EventsCitySearchFragment instance) {
    EventsCitySearchFragment_MembersInjector.injectPresenter(
        instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CitySearchModule citySearchModule;
    private MainComponent mainComponent;

    private Builder() {}

    public CitySearchComponent build() {
      // Each missing setter makes build() throw IllegalStateException naming the absent type.
      Preconditions.checkBuilderRequirement(citySearchModule, CitySearchModule.class);
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerCitySearchComponent(citySearchModule, mainComponent);
    }

    public Builder citySearchModule(CitySearchModule citySearchModule) {
      this.citySearchModule = Preconditions.checkNotNull(citySearchModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }
  }

  /**
   * Calls MainComponent.citiesInteractor() on every get(); caching is left to the DoubleCheck
   * around the presenter.
   */
  public static final class ua_lanredor_di_main_MainComponent_citiesInteractor
      implements Provider<CitiesInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_citiesInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public CitiesInteractor get() {
      return Preconditions.checkNotNullFromComponent(mainComponent.citiesInteractor());
    }
  }

  /**
   * Same pattern for locationInteractor(): a null return throws NullPointerException instead of
   * reaching the presenter.
   */
  public static final class ua_lanredor_di_main_MainComponent_locationInteractor
      implements Provider<LocationInteractor> {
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
