/*
 * Turns eleven inputs, a MainModule and ten providers, into a MainPresenter by resolving each
 * provider and handing the results to the module's providesPresenter method. DaggerMainComponent
 * builds it through create() and wraps it in DoubleCheck, which limits it to one presenter per
 * component. On its own, each get() call resolves every provider again and calls the module again.
 * The static providesPresenter is the single point where the module method is invoked and its
 * result null-checked.
 */
package ua.lanredor.di.main;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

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
import ua.lanredor.ui.main.MainPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainModule_ProvidesPresenterFactory implements Factory<MainPresenter> {
  // The module whose providesPresenter method is called; it is stored without a null check, and on
  // the path through DaggerMainComponent's Builder a null module is rejected before it gets here.
  private final MainModule module;

  private final Provider<VersioningInteractor> versioningInteractorProvider;

  private final Provider<UsersInteractor> usersInteractorProvider;

  private final Provider<CitiesInteractor> citiesInteractorProvider;

  private final Provider<CategoriesInteractor> categoriesInteractorProvider;

  private final Provider<CurrenciesInteractor> currenciesInteractorProvider;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  private final Provider<ScheduleInteractor> scheduleInteractorProvider;

  private final Provider<FiltersInteractor> filtersInteractorProvider;

  // Named analyticsProvider here while the component's field is firebaseAnalyticsProvider; the two
  // are linked by position, as the last constructor argument.
  private final Provider<FirebaseAnalytics> analyticsProvider;

  // Stores the arguments as given, without checks or calls, so constructing the factory fetches no
  // interactor; that work waits for get().
  public MainModule_ProvidesPresenterFactory(MainModule module,
      Provider<VersioningInteractor> versioningInteractorProvider,
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<CitiesInteractor> citiesInteractorProvider,
      Provider<CategoriesInteractor> categoriesInteractorProvider,
      Provider<CurrenciesInteractor> currenciesInteractorProvider,
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<ScheduleInteractor> scheduleInteractorProvider,
      Provider<FiltersInteractor> filtersInteractorProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.module = module;
    this.versioningInteractorProvider = versioningInteractorProvider;
    this.usersInteractorProvider = usersInteractorProvider;
    this.citiesInteractorProvider = citiesInteractorProvider;
    this.categoriesInteractorProvider = categoriesInteractorProvider;
    this.currenciesInteractorProvider = currenciesInteractorProvider;
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.locationInteractorProvider = locationInteractorProvider;
    this.scheduleInteractorProvider = scheduleInteractorProvider;
    this.filtersInteractorProvider = filtersInteractorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MainPresenter get() {
    // Java evaluates these arguments left to right, so versioningInteractor is resolved first and
    // analytics last; if any provider throws, the later ones are not called and no presenter is
    // built.
    return providesPresenter(module, versioningInteractorProvider.get(), usersInteractorProvider.get(), citiesInteractorProvider.get(), categoriesInteractorProvider.get(), currenciesInteractorProvider.get(), eventsInteractorProvider.get(), locationInteractorProvider.get(), scheduleInteractorProvider.get(), filtersInteractorProvider.get(), analyticsProvider.get());
  }

  // Only forwards to the constructor; each provider has a distinct type, so passing them in the
  // wrong order fails to compile rather than mixing up interactors.
  public static MainModule_ProvidesPresenterFactory create(MainModule module,
      Provider<VersioningInteractor> versioningInteractorProvider,
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<CitiesInteractor> citiesInteractorProvider,
      Provider<CategoriesInteractor> categoriesInteractorProvider,
      Provider<CurrenciesInteractor> currenciesInteractorProvider,
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<ScheduleInteractor> scheduleInteractorProvider,
      Provider<FiltersInteractor> filtersInteractorProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new MainModule_ProvidesPresenterFactory(module, versioningInteractorProvider, usersInteractorProvider, citiesInteractorProvider, categoriesInteractorProvider, currenciesInteractorProvider, eventsInteractorProvider, locationInteractorProvider, scheduleInteractorProvider, filtersInteractorProvider, analyticsProvider);
  }

  // Being static, it can be called with already resolved objects, without building a factory or
  // any providers.
  public static MainPresenter providesPresenter(MainModule instance,
      VersioningInteractor versioningInteractor, UsersInteractor usersInteractor,
      CitiesInteractor citiesInteractor, CategoriesInteractor categoriesInteractor,
      CurrenciesInteractor currenciesInteractor, EventsInteractor eventsInteractor,
      LocationInteractor locationInteractor, ScheduleInteractor scheduleInteractor,
      FiltersInteractor filtersInteractor, FirebaseAnalytics analytics) {
    // A null returned by MainModule.providesPresenter throws NullPointerException here, so the
    // cache in DaggerMainComponent never holds null.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(versioningInteractor, usersInteractor, citiesInteractor, categoriesInteractor, currenciesInteractor, eventsInteractor, locationInteractor, scheduleInteractor, filtersInteractor, analytics));
  }
}
