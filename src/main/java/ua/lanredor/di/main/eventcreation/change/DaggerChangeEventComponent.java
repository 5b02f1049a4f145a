/*
 * Builds the dependency graph for the event-change screen. The Builder collects a
 * ChangeEventModule and a MainComponent, initialize() turns them into providers, and inject()
 * hands a presenter to a ChangeEventFragment. The four interactors come from MainComponent through
 * small adapter providers and feed the presenter factory. The presenter is cached, so every
 * fragment injected through one component instance gets the same presenter, while a new component
 * means a new presenter.
 */
package ua.lanredor.di.main.eventcreation.change;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.CategoriesInteractor;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.domain.interactor.FilesInteractor;
import ua.lanredor.domain.interactor.LocationInteractor;
import ua.lanredor.ui.main.eventcreation.change.ChangeEventFragment;
import ua.lanredor.ui.main.eventcreation.change.ChangeEventFragment_MembersInjector;
import ua.lanredor.ui.main.eventcreation.change.ChangeEventPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerChangeEventComponent implements ChangeEventComponent {
  private final DaggerChangeEventComponent changeEventComponent = this;

  // These interactor fields hold adapters that ask MainComponent for the interactor on each get()
  // and keep no copy of their own.
  private Provider<EventsInteractor> eventsInteractorProvider;

  private Provider<CategoriesInteractor> categoriesInteractorProvider;

  private Provider<LocationInteractor> locationInteractorProvider;

  private Provider<FilesInteractor> filesInteractorProvider;

  // Memoizing provider: the first get() builds the presenter, and later calls return that same
  // object.
  private Provider<ChangeEventPresenter> providesPresenterProvider;

  private DaggerChangeEventComponent(ChangeEventModule changeEventModuleParam,
      MainComponent mainComponentParam) {

    initialize(changeEventModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ChangeEventModule changeEventModuleParam,
      final MainComponent mainComponentParam) {
    // The four interactor providers must be assigned before the factory is created on the last
    // line, because create() captures the current field values. Reordering would give the factory
    // null providers, and the first injection would fail with NullPointerException.
    this.eventsInteractorProvider = new ua_lanredor_di_main_MainComponent_eventsInteractor(mainComponentParam);
    this.categoriesInteractorProvider = new ua_lanredor_di_main_MainComponent_categoriesInteractor(mainComponentParam);
    this.locationInteractorProvider = new ua_lanredor_di_main_MainComponent_locationInteractor(mainComponentParam);
    this.filesInteractorProvider = new ua_lanredor_di_main_MainComponent_filesInteractor(mainComponentParam);
    // DoubleCheck locks on first creation, so even concurrent callers end up with a single
    // presenter for this component.
    this.providesPresenterProvider = DoubleCheck.provider(ChangeEventModule_ProvidesPresenterFactory.create(changeEventModuleParam, eventsInteractorProvider, categoriesInteractorProvider, locationInteractorProvider, filesInteractorProvider));
  }

  @Override
  public void inject(ChangeEventFragment changeEventFragment) {
    injectChangeEventFragment(changeEventFragment);
  }

  // Sets the fragment's presenter field. The first injection builds the presenter, calling each
  // MainComponent interactor accessor once, and later injections reuse the cached presenter.
  private ChangeEventFragment injectChangeEventFragment(ChangeEventFragment instance) {
    ChangeEventFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  // Both dependencies are mandatory. Each setter throws NullPointerException on a null argument,
  // and build() throws IllegalStateException if either setter was never called.
  public static final class Builder {
    private ChangeEventModule changeEventModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public Builder changeEventModule(ChangeEventModule changeEventModule) {
      this.changeEventModule = Preconditions.checkNotNull(changeEventModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    /**
     * The checks run in this order, so a missing module is reported before a missing
     * MainComponent.
     */
    public ChangeEventComponent build() {
      Preconditions.checkBuilderRequirement(changeEventModule, ChangeEventModule.class);
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerChangeEventComponent(changeEventModule, mainComponent);
    }
  }

  // Adapts MainComponent.categoriesInteractor() to a Provider; a null result throws
  // NullPointerException instead of reaching the presenter. The three adapters below follow the
  // same pattern for their interactors.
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

  public static final class ua_lanredor_di_main_MainComponent_filesInteractor implements Provider<FilesInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_filesInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public FilesInteractor get() {
      return Preconditions.checkNotNullFromComponent(mainComponent.filesInteractor());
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
