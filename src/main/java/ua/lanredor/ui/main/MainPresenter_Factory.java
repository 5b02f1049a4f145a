/*
 * Builds MainPresenter instances for Dagger from ten providers: nine interactors plus
 * FirebaseAnalytics. The providers are fixed at construction. Each get() pulls one value from
 * every provider and forwards them to newInstance, which calls the MainPresenter constructor in
 * the same order. create is a static alternative to the constructor.
 */
package ua.lanredor.ui.main;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.CategoriesInteractor;
import ua.lanredor.domain.interactor.CitiesInteractor;
import ua.lanredor.domain.interactor.CurrenciesInteractor;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.domain.interactor.FiltersInteractor;
import ua.lanredor.domain.interactor.LocationInteractor;
import ua.lanredor.domain.interactor.ScheduleInteractor;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.domain.interactor.VersioningInteractor;

@DaggerGenerated
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * The ten provider fields are final and set once, so every get() reads the same providers.
   */
  private final Provider<UsersInteractor> usersInteractorProvider;

  private final Provider<CitiesInteractor> citiesInteractorProvider;

  private final Provider<CategoriesInteractor> categoriesInteractorProvider;

  private final Provider<CurrenciesInteractor> currenciesInteractorProvider;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  private final Provider<ScheduleInteractor> scheduleInteractorProvider;

  private final Provider<FiltersInteractor> filtersInteractorProvider;

  private final Provider<VersioningInteractor> versioningInteractorProvider;

  /**
   * The only dependency that is not an interactor; it is passed last to the constructor.
   */
  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * The constructor, create and newInstance all use the same ten-slot order. Because all ten types
   * differ, passing two values in the wrong slots fails to compile instead of wiring the wrong
   * dependency.
   */
  public MainPresenter_Factory(Provider<UsersInteractor> usersInteractorProvider,
      Provider<CitiesInteractor> citiesInteractorProvider,
      Provider<CategoriesInteractor> categoriesInteractorProvider,
      Provider<CurrenciesInteractor> currenciesInteractorProvider,
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<ScheduleInteractor> scheduleInteractorProvider,
      Provider<FiltersInteractor> filtersInteractorProvider,
      Provider<VersioningInteractor> versioningInteractorProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    // A null provider is stored without complaint and surfaces as a NullPointerException only when
    // get() calls it.
    this.usersInteractorProvider = usersInteractorProvider;
    this.citiesInteractorProvider = citiesInteractorProvider;
    this.categoriesInteractorProvider = categoriesInteractorProvider;
    this.currenciesInteractorProvider = currenciesInteractorProvider;
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.locationInteractorProvider = locationInteractorProvider;
    this.scheduleInteractorProvider = scheduleInteractorProvider;
    this.filtersInteractorProvider = filtersInteractorProvider;
    this.versioningInteractorProvider = versioningInteractorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MainPresenter get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order,
    // users first and analytics last. If one provider throws, later ones are not called and no
    // presenter is built. For example, a failure in locationInteractorProvider leaves the
    // schedule, filters, versioning and analytics providers untouched.
    return newInstance(usersInteractorProvider.get(), citiesInteractorProvider.get(), categoriesInteractorProvider.get(), currenciesInteractorProvider.get(), eventsInteractorProvider.get(), locationInteractorProvider.get(), scheduleInteractorProvider.get(), filtersInteractorProvider.get(), versioningInteractorProvider.get(), analyticsProvider.get());
  }

  public static MainPresenter_Factory create(Provider<UsersInteractor> usersInteractorProvider,
      Provider<CitiesInteractor> citiesInteractorProvider,
      Provider<CategoriesInteractor> categoriesInteractorProvider,
      Provider<CurrenciesInteractor> currenciesInteractorProvider,
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<ScheduleInteractor> scheduleInteractorProvider,
      Provider<FiltersInteractor> filtersInteractorProvider,
      Provider<VersioningInteractor> versioningInteractorProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    // Equivalent to the public constructor with the same ten providers.
    return new MainPresenter_Factory(usersInteractorProvider, citiesInteractorProvider, categoriesInteractorProvider, currenciesInteractorProvider, eventsInteractorProvider, locationInteractorProvider, scheduleInteractorProvider, filtersInteractorProvider, versioningInteractorProvider, analyticsProvider);
  }

  /**
   * Takes values that are already resolved, so callers holding ready instances can build a
   * MainPresenter without any providers.
   */
  public static MainPresenter newInstance(UsersInteractor usersInteractor,
      CitiesInteractor citiesInteractor, CategoriesInteractor categoriesInteractor,
      CurrenciesInteractor currenciesInteractor, EventsInteractor eventsInteractor,
      LocationInteractor locationInteractor, ScheduleInteractor scheduleInteractor,
      FiltersInteractor filtersInteractor, VersioningInteractor versioningInteractor,
      FirebaseAnalytics analytics) {
    // The arguments go to the constructor unchanged and in the order they were received.
    return new MainPresenter(usersInteractor, citiesInteractor, categoriesInteractor, currenciesInteractor, eventsInteractor, locationInteractor, scheduleInteractor, filtersInteractor, versioningInteractor, analytics);
  }
}
