/*
 * Wires the dependency graph that gives CreateEventCategoriesFragment its presenter. Two small
 * provider classes forward to MainComponent for the events and categories interactors, and the
 * module's factory combines them into a presenter. DoubleCheck keeps that presenter for the life
 * of the component. Only MainComponent must be supplied to the builder; when no module is given,
 * one is created with its no-argument constructor.
 */
package ua.lanredor.di.main.eventcreation.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.CategoriesInteractor;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.ui.main.eventcreation.categories.CreateEventCategoriesFragment;
import ua.lanredor.ui.main.eventcreation.categories.CreateEventCategoriesFragment_MembersInjector;
import ua.lanredor.ui.main.eventcreation.categories.CreateEventCategoriesPresenter;

@DaggerGenerated
public final class DaggerCreateEventCategoriesComponent implements CreateEventCategoriesComponent {
  private Provider<EventsInteractor> eventsInteractorProvider;

  private Provider<CategoriesInteractor> categoriesInteractorProvider;

  private Provider<CreateEventCategoriesPresenter> providesPresenterProvider;

  private final DaggerCreateEventCategoriesComponent createEventCategoriesComponent = this;

  private DaggerCreateEventCategoriesComponent(
      CreateEventCategoriesModule createEventCategoriesModuleParam,
      MainComponent mainComponentParam) {

    initialize(createEventCategoriesModuleParam, mainComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final CreateEventCategoriesModule createEventCategoriesModuleParam,
      final MainComponent mainComponentParam) {
    // Both interactor providers must exist before the factory is created, because the factory
    // stores these references when it is created.
    this.eventsInteractorProvider = new ua_lanredor_di_main_MainComponent_eventsInteractor(mainComponentParam);
    this.categoriesInteractorProvider = new ua_lanredor_di_main_MainComponent_categoriesInteractor(mainComponentParam);
    // This provider is memoized: the first get() triggers both MainComponent lookups and the
    // module call, and every later get() returns that presenter without repeating them.
    this.providesPresenterProvider = DoubleCheck.provider(CreateEventCategoriesModule_ProvidesPresenterFactory.create(createEventCategoriesModuleParam, eventsInteractorProvider, categoriesInteractorProvider));
  }

  @Override
  public void inject(CreateEventCategoriesFragment createEventCategoriesFragment) {
    injectCreateEventCategoriesFragment(createEventCategoriesFragment);
  }

  private CreateEventCategoriesFragment injectCreateEventCategoriesFragment(
      CreateEventCategoriesFragment instance) {
    // The presenter is built on the first inject, not when the component is built, so a
    // MainComponent that returns null surfaces here as NullPointerException.
    CreateEventCategoriesFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CreateEventCategoriesModule createEventCategoriesModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public CreateEventCategoriesComponent build() {
      // Unlike mainComponent, this module is optional: if the setter was never called, a fresh
      // CreateEventCategoriesModule is used.
      if (createEventCategoriesModule == null) {
        this.createEventCategoriesModule = new CreateEventCategoriesModule();
      }
      // A missing MainComponent makes build throw IllegalStateException.
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerCreateEventCategoriesComponent(createEventCategoriesModule, mainComponent);
    }

    public Builder createEventCategoriesModule(
        CreateEventCategoriesModule createEventCategoriesModule) {
      // Null is refused here with NullPointerException, so the default in build applies only when
      // this setter is skipped entirely.
      this.createEventCategoriesModule = Preconditions.checkNotNull(createEventCategoriesModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }
  }

  public static final class ua_lanredor_di_main_MainComponent_categoriesInteractor implements Provider<CategoriesInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_categoriesInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public CategoriesInteractor get() {
      // Queries MainComponent on each get() and throws NullPointerException on a null result.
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
      // Performs the same checked lookup for the events interactor, which is fetched once together
      // with the categories interactor when the memoized presenter is first built.
      return Preconditions.checkNotNullFromComponent(mainComponent.eventsInteractor());
    }
  }
}
