/*
 * Supplies MainActivity's injected members and re-exposes objects held by an AppComponent. The
 * constructor stores the AppComponent and runs initialize(), which wraps ten AppComponent
 * accessors in small Provider classes. It feeds them, with the MainModule, into a presenter
 * factory wrapped so that only one MainPresenter is created per component. inject() then sets the
 * activity's AppUpdateManager straight from the AppComponent and its presenter from that cached
 * provider, while the remaining accessor methods forward to the AppComponent with a null check.
 */
package ua.lanredor.di.main;

import android.app.Application;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.base.BaseMvpActivity_MembersInjector;
import ua.lanredor.data.api.BlinkApi;
import ua.lanredor.data.api.BlinkLoginApi;
import ua.lanredor.di.AppComponent;
import ua.lanredor.domain.interactor.AuthInteractor;
import ua.lanredor.domain.interactor.CategoriesInteractor;
import ua.lanredor.domain.interactor.CitiesInteractor;
import ua.lanredor.domain.interactor.CurrenciesInteractor;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.domain.interactor.FilesInteractor;
import ua.lanredor.domain.interactor.FiltersInteractor;
import ua.lanredor.domain.interactor.LocationInteractor;
import ua.lanredor.domain.interactor.ScheduleInteractor;
import ua.lanredor.domain.interactor.StorageInteractor;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.domain.interactor.VersioningInteractor;
import ua.lanredor.ui.main.MainActivity;
import ua.lanredor.ui.main.MainActivity_MembersInjector;
import ua.lanredor.ui.main.MainPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerMainComponent implements MainComponent {
  // Source of every object this component hands out; the accessor methods and injectMainActivity
  // read it directly on each call.
  private final AppComponent appComponent;

  private final DaggerMainComponent mainComponent = this;

  // Like the other provider fields below, it is assigned once in initialize() and afterwards only
  // read, being passed to the presenter factory, which calls get() on it when it builds the
  // presenter.
  private Provider<VersioningInteractor> versioningInteractorProvider;

  private Provider<UsersInteractor> usersInteractorProvider;

  private Provider<CitiesInteractor> citiesInteractorProvider;

  private Provider<CategoriesInteractor> categoriesInteractorProvider;

  private Provider<CurrenciesInteractor> currenciesInteractorProvider;

  private Provider<EventsInteractor> eventsInteractorProvider;

  private Provider<LocationInteractor> locationInteractorProvider;

  private Provider<ScheduleInteractor> scheduleInteractorProvider;

  private Provider<FiltersInteractor> filtersInteractorProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<MainPresenter> providesPresenterProvider;

  // initialize() has to run here because injectMainActivity depends on providesPresenterProvider
  // being set; appComponent is kept in its own field for the direct accessors.
  private DaggerMainComponent(MainModule mainModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(mainModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Called once from the constructor; mainModuleParam is used only here, passed into the factory,
  // and is not stored as a field of this component.
  @SuppressWarnings("unchecked")
  private void initialize(MainModule mainModuleParam, AppComponent appComponentParam) {
    // Each wrapper defers the AppComponent call until its get(), so no interactor is fetched while
    // the component is being built.
    this.versioningInteractorProvider = new ua_lanredor_di_AppComponent_versioningInteractor(appComponentParam);
    this.usersInteractorProvider = new ua_lanredor_di_AppComponent_usersInteractor(appComponentParam);
    this.citiesInteractorProvider = new ua_lanredor_di_AppComponent_citiesInteractor(appComponentParam);
    this.categoriesInteractorProvider = new ua_lanredor_di_AppComponent_categoriesInteractor(appComponentParam);
    this.currenciesInteractorProvider = new ua_lanredor_di_AppComponent_currenciesInteractor(appComponentParam);
    this.eventsInteractorProvider = new ua_lanredor_di_AppComponent_eventsInteractor(appComponentParam);
    this.locationInteractorProvider = new ua_lanredor_di_AppComponent_locationInteractor(appComponentParam);
    this.scheduleInteractorProvider = new ua_lanredor_di_AppComponent_scheduleInteractor(appComponentParam);
    this.filtersInteractorProvider = new ua_lanredor_di_AppComponent_filtersInteractor(appComponentParam);
    this.firebaseAnalyticsProvider = new ua_lanredor_di_AppComponent_firebaseAnalytics(appComponentParam);
    // Must come after the ten assignments above, because create() captures the provider references
    // as they are at this moment; run earlier, it would receive nulls. DoubleCheck.provider caches
    // the first MainPresenter, so every later get(), and thus every activity injected through this
    // component, receives that same instance, and the interactor providers are only queried on
    // that first call.
    this.providesPresenterProvider = DoubleCheck.provider(MainModule_ProvidesPresenterFactory.create(mainModuleParam, versioningInteractorProvider, usersInteractorProvider, citiesInteractorProvider, categoriesInteractorProvider, currenciesInteractorProvider, eventsInteractorProvider, locationInteractorProvider, scheduleInteractorProvider, filtersInteractorProvider, firebaseAnalyticsProvider));
  }

  // The presenter is built lazily on the first injection, not when the component is built, so a
  // failure inside MainModule.providesPresenter surfaces here.
  private MainActivity injectMainActivity(MainActivity instance) {
    // AppUpdateManager is fetched from the AppComponent on each injection with no caching in this
    // component; the base-activity injector runs before the MainActivity one, so the presenter is
    // set second.
    BaseMvpActivity_MembersInjector.injectAppUpdateManager(instance, Preconditions.checkNotNullFromComponent(appComponent.appUpdateManager()));
    MainActivity_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  // This and the following accessors forward to the same-named AppComponent method and throw
  // NullPointerException if it returns null; none caches its result, so each call reaches the
  // AppComponent again.
  @Override
  public BlinkApi blinkApi() {
    return Preconditions.checkNotNullFromComponent(appComponent.blinkApi());
  }

  @Override
  public StorageInteractor storageInteractor() {
    return Preconditions.checkNotNullFromComponent(appComponent.storageInteractor());
  }

  @Override
  public FirebaseAnalytics firebaseAnalytics() {
    // Reads the AppComponent directly instead of through firebaseAnalyticsProvider, so the value
    // given here and the one handed to the presenter each come from their own AppComponent call.
    return Preconditions.checkNotNullFromComponent(appComponent.firebaseAnalytics());
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNullFromComponent(appComponent.application());
  }

  @Override
  public AuthInteractor authInteractor() {
    return Preconditions.checkNotNullFromComponent(appComponent.authInteractor());
  }

  @Override
  public VersioningInteractor versioningInteractor() {
    return Preconditions.checkNotNullFromComponent(appComponent.versioningInteractor());
  }

  @Override
  public UsersInteractor usersInteractor() {
    return Preconditions.checkNotNullFromComponent(appComponent.usersInteractor());
  }

  @Override
  public CitiesInteractor citiesInteractor() {
    return Preconditions.checkNotNullFromComponent(appComponent.citiesInteractor());
  }

  @Override
  public CategoriesInteractor categoriesInteractor() {
    return Preconditions.checkNotNullFromComponent(appComponent.categoriesInteractor());
  }

  @Override
  public CurrenciesInteractor currenciesInteractor() {
    return Preconditions.checkNotNullFromComponent(appComponent.currenciesInteractor());
  }

  @Override
  public EventsInteractor eventsInteractor() {
    return Preconditions.checkNotNullFromComponent(appComponent.eventsInteractor());
  }

  @Override
  public BlinkLoginApi blinkLoginApi() {
    return Preconditions.checkNotNullFromComponent(appComponent.blinkLoginApi());
  }

  @Override
  public ReviewManager reviewManager() {
    return Preconditions.checkNotNullFromComponent(appComponent.reviewManager());
  }

  @Override
  public AppUpdateManager appUpdateManager() {
    return Preconditions.checkNotNullFromComponent(appComponent.appUpdateManager());
  }

  @Override
  public LocationInteractor locationInteractor() {
    return Preconditions.checkNotNullFromComponent(appComponent.locationInteractor());
  }

  @Override
  public ScheduleInteractor scheduleInteractor() {
    return Preconditions.checkNotNullFromComponent(appComponent.scheduleInteractor());
  }

  @Override
  public FilesInteractor filesInteractor() {
    return Preconditions.checkNotNullFromComponent(appComponent.filesInteractor());
  }

  @Override
  public FiltersInteractor filtersInteractor() {
    return Preconditions.checkNotNullFromComponent(appComponent.filtersInteractor());
  }

  // Every MainActivity passed in gets the same presenter instance from the cached provider, along
  // with a new AppUpdateManager lookup.
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  // Both inputs are required: the MainModule instance is the one whose providesPresenter method
  // builds the presenter, and the AppComponent supplies everything else.
  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mainModule(MainModule mainModule) {
      // A null argument throws NullPointerException at once, so build() can only meet a value that
      // was never set, not a null one passed in.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks mainModule before appComponent, so when both are missing the IllegalStateException
     * names MainModule.
     */
    public MainComponent build() {
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainComponent(mainModule, appComponent);
    }
  }

  // Adapts the AppComponent's versioningInteractor() accessor to a Provider; every get() calls the
  // AppComponent again and throws NullPointerException on null. The classes below follow the same
  // pattern for the other interactors and for analytics.
  public static final class ua_lanredor_di_AppComponent_versioningInteractor implements Provider<VersioningInteractor> {
    private final AppComponent appComponent;

    public ua_lanredor_di_AppComponent_versioningInteractor(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public VersioningInteractor get() {
      return Preconditions.checkNotNullFromComponent(appComponent.versioningInteractor());
    }
  }

  // Wraps usersInteractor() the same way; only the presenter path uses it, since the direct
  // usersInteractor() accessor above bypasses this provider.
  public static final class ua_lanredor_di_AppComponent_usersInteractor implements Provider<UsersInteractor> {
    private final AppComponent appComponent;

    public ua_lanredor_di_AppComponent_usersInteractor(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UsersInteractor get() {
      return Preconditions.checkNotNullFromComponent(appComponent.usersInteractor());
    }
  }

  public static final class ua_lanredor_di_AppComponent_citiesInteractor implements Provider<CitiesInteractor> {
    private final AppComponent appComponent;

    public ua_lanredor_di_AppComponent_citiesInteractor(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CitiesInteractor get() {
      return Preconditions.checkNotNullFromComponent(appComponent.citiesInteractor());
    }
  }

  public static final class ua_lanredor_di_AppComponent_categoriesInteractor implements Provider<CategoriesInteractor> {
    private final AppComponent appComponent;

    public ua_lanredor_di_AppComponent_categoriesInteractor(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CategoriesInteractor get() {
      return Preconditions.checkNotNullFromComponent(appComponent.categoriesInteractor());
    }
  }

  public static final class ua_lanredor_di_AppComponent_currenciesInteractor implements Provider<CurrenciesInteractor> {
    private final AppComponent appComponent;

    public ua_lanredor_di_AppComponent_currenciesInteractor(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CurrenciesInteractor get() {
      return Preconditions.checkNotNullFromComponent(appComponent.currenciesInteractor());
    }
  }

  public static final class ua_lanredor_di_AppComponent_eventsInteractor implements Provider<EventsInteractor> {
    private final AppComponent appComponent;

    public ua_lanredor_di_AppComponent_eventsInteractor(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventsInteractor get() {
      return Preconditions.checkNotNullFromComponent(appComponent.eventsInteractor());
    }
  }

  public static final class ua_lanredor_di_AppComponent_locationInteractor implements Provider<LocationInteractor> {
    private final AppComponent appComponent;

    public ua_lanredor_di_AppComponent_locationInteractor(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocationInteractor get() {
      return Preconditions.checkNotNullFromComponent(appComponent.locationInteractor());
    }
  }

  public static final class ua_lanredor_di_AppComponent_scheduleInteractor implements Provider<ScheduleInteractor> {
    private final AppComponent appComponent;

    public ua_lanredor_di_AppComponent_scheduleInteractor(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ScheduleInteractor get() {
      return Preconditions.checkNotNullFromComponent(appComponent.scheduleInteractor());
    }
  }

  public static final class ua_lanredor_di_AppComponent_filtersInteractor implements Provider<FiltersInteractor> {
    private final AppComponent appComponent;

    public ua_lanredor_di_AppComponent_filtersInteractor(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FiltersInteractor get() {
      return Preconditions.checkNotNullFromComponent(appComponent.filtersInteractor());
    }
  }

  // Feeds the analytics argument of the presenter factory; because that factory sits behind
  // DoubleCheck, this get() runs only when the first presenter is built.
  public static final class ua_lanredor_di_AppComponent_firebaseAnalytics implements Provider<FirebaseAnalytics> {
    private final AppComponent appComponent;

    public ua_lanredor_di_AppComponent_firebaseAnalytics(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FirebaseAnalytics get() {
      return Preconditions.checkNotNullFromComponent(appComponent.firebaseAnalytics());
    }
  }
}
