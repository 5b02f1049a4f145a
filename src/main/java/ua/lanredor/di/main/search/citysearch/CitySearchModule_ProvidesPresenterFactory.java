/*
 * Turns CitySearchModule's presenter method into a Dagger Factory for EventsCitySearchPresenter
 * that needs both a CitiesInteractor and a LocationInteractor. The instance form holds the module
 * and one provider per interactor. get() resolves both providers, then hands the values to the
 * static proxy, which calls the module. Nothing is cached here, so every get() yields whatever the
 * module returns for a new pair of interactors.
 */
package ua.lanredor.di.main.search.citysearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.CitiesInteractor;
import ua.lanredor.domain.interactor.LocationInteractor;
import ua.lanredor.ui.main.search.city.EventsCitySearchPresenter;

@DaggerGenerated
public final class CitySearchModule_ProvidesPresenterFactory
    implements Factory<EventsCitySearchPresenter> {
  private final CitySearchModule module;

  private final Provider<CitiesInteractor> citiesInteractorProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  public CitySearchModule_ProvidesPresenterFactory(
      CitySearchModule module,
      Provider<CitiesInteractor> citiesInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider) {
    this.module = module;
    this.citiesInteractorProvider = citiesInteractorProvider;
    this.locationInteractorProvider = locationInteractorProvider;
  }

  @Override
  public EventsCitySearchPresenter get() {
    // Arguments are evaluated left to right, so the cities provider is always queried before the
    // location provider.
    return providesPresenter(module, citiesInteractorProvider.get(), locationInteractorProvider.get());
  }

  public static CitySearchModule_ProvidesPresenterFactory create(
      CitySearchModule module,
      Provider<CitiesInteractor> citiesInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider) {
    return new CitySearchModule_ProvidesPresenterFactory(
        module, citiesInteractorProvider, locationInteractorProvider);
  }

  /**
   * Proxies {@link CitySearchModule#providesPresenter(CitiesInteractor, LocationInteractor)}.
   */
  public static EventsCitySearchPresenter providesPresenter(
      CitySearchModule instance,
      CitiesInteractor citiesInteractor,
      LocationInteractor locationInteractor) {
    // A null presenter from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.providesPresenter(citiesInteractor, locationInteractor));
  }
}
