/*
 * Wires a DetailedFragment with a DetailedPresenter and a UsersInteractor, both drawn from a
 * required DetailedModule and parent MainComponent. The constructor keeps the parent component and
 * runs initialize, which wraps four parent accessors (events, users, categories and location
 * interactors) as providers and passes them to the presenter factory inside a DoubleCheck. On
 * injection the fragment receives the memoized presenter, which is shared across injections
 * through this component instance. It also receives a users interactor read straight from the
 * parent component on every injection instead of through the cached path.
 */
package ua.lanredor.di.main.detailed;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.CategoriesInteractor;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.domain.interactor.LocationInteractor;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.main.detailed.DetailedFragment;
import ua.lanredor.ui.main.detailed.DetailedFragment_MembersInjector;
import ua.lanredor.ui.main.detailed.DetailedPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDetailedComponent implements DetailedComponent {
  private final DaggerDetailedComponent detailedComponent = this;

  private Provider<DetailedPresenter> providesPresenterProvider;

  // Kept so injection can ask the parent for a UsersInteractor directly each time, outside the
  // memoized presenter provider.
  private final MainComponent mainComponent;

  private DaggerDetailedComponent(DetailedModule detailedModuleParam,
      MainComponent mainComponentParam) {
    // Assigned before initialize runs, so the field is set for every later injection.
    this.mainComponent = mainComponentParam;

    initialize(detailedModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private Provider<EventsInteractor> eventsInteractorProvider;

  private Provider<UsersInteractor> usersInteractorProvider;

  private Provider<CategoriesInteractor> categoriesInteractorProvider;

  private Provider<LocationInteractor> locationInteractorProvider;

  @SuppressWarnings("unchecked")
  private void initialize(final DetailedModule detailedModuleParam,
      final MainComponent mainComponentParam) {
    this.eventsInteractorProvider = new ua_lanredor_di_main_MainComponent_eventsInteractor(mainComponentParam);
    this.usersInteractorProvider = new ua_lanredor_di_main_MainComponent_usersInteractor(mainComponentParam);
    this.categoriesInteractorProvider = new ua_lanredor_di_main_MainComponent_categoriesInteractor(mainComponentParam);
    this.locationInteractorProvider = new ua_lanredor_di_main_MainComponent_locationInteractor(mainComponentParam);
    // The four interactor providers are assigned on the lines above first because create stores
    // these references; DoubleCheck then builds the presenter once, on the first get(), and reuses
    // it afterwards.
    this.providesPresenterProvider = DoubleCheck.provider(DetailedModule_ProvidesPresenterFactory.create(detailedModuleParam, eventsInteractorProvider, usersInteractorProvider, categoriesInteractorProvider, locationInteractorProvider));
  }

  @Override
  public void inject(DetailedFragment detailedFragment) {
    injectDetailedFragment(detailedFragment);
  }

  private DetailedFragment injectDetailedFragment(DetailedFragment instance) {
    // The first injection triggers presenter construction, which queries all four parent
    // accessors; later injections reuse that presenter without querying them again.
    DetailedFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    // Unlike the presenter, this value is read from the parent on every injection, and a null from
    // usersInteractor() throws a NullPointerException before the field is set.
    DetailedFragment_MembersInjector.injectUsersInteractor(instance, Preconditions.checkNotNullFromComponent(mainComponent.usersInteractor()));
    return instance;
  }

  // Each of the four adapter classes below forwards get() to one accessor on the parent component
  // and throws a NullPointerException if that accessor returns null.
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

  public static final class ua_lanredor_di_main_MainComponent_usersInteractor implements Provider<UsersInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_usersInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public UsersInteractor get() {
      return Preconditions.checkNotNullFromComponent(mainComponent.usersInteractor());
    }
  }

  public static final class ua_lanredor_di_main_MainComponent_categoriesInteractor implements Provider<CategoriesInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_categoriesInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public CategoriesInteractor get() {
      return Preconditions.checkNotNullFromComponent(mainComponent.categoriesInteractor());
    }
  }

  // Location interactor adapter; it is only reached when the memoized presenter is first built.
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

  // Both the module and the parent component are required; neither has a default.
  public static final class Builder {
    private DetailedModule detailedModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    /**
     * A null module is rejected here with a NullPointerException.
     */
    public Builder detailedModule(DetailedModule detailedModule) {
      this.detailedModule = Preconditions.checkNotNull(detailedModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public DetailedComponent build() {
      // Missing either value makes build() throw an IllegalStateException that names the unset
      // class.
      Preconditions.checkBuilderRequirement(detailedModule, DetailedModule.class);
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerDetailedComponent(detailedModule, mainComponent);
    }
  }
}
