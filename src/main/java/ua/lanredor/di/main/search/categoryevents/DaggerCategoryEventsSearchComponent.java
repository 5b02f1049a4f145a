/*
 * Wires a CategoryEventsSearchFragment to a CategoryEventsSearchPresenter built from the category
 * events module and an EventsInteractor taken from MainComponent. The Builder must receive both
 * the module and the MainComponent before build(). The constructor then runs initialize, which
 * adapts MainComponent to a provider and feeds it into the presenter factory, wrapped so the
 * presenter is made once. inject() puts that cached presenter into each fragment it is given.
 */
package ua.lanredor.di.main.search.categoryevents;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.ui.main.search.categoryevents.CategoryEventsSearchFragment;
import ua.lanredor.ui.main.search.categoryevents.CategoryEventsSearchFragment_MembersInjector;
import ua.lanredor.ui.main.search.categoryevents.CategoryEventsSearchPresenter;

@DaggerGenerated
public final class DaggerCategoryEventsSearchComponent implements CategoryEventsSearchComponent {
  private Provider<CategoryEventsSearchPresenter> providesPresenterProvider;

  private Provider<EventsInteractor> eventsInteractorProvider;

  private final DaggerCategoryEventsSearchComponent categoryEventsSearchComponent = this;

  private DaggerCategoryEventsSearchComponent(
      CategoryEventsSearchModule categoryEventsSearchModuleParam,
      MainComponent mainComponentParam) {
    initialize(categoryEventsSearchModuleParam, mainComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final CategoryEventsSearchModule categoryEventsSearchModuleParam,
      final MainComponent mainComponentParam) {

    // This provider must be assigned before the factory below is created, because create()
    // captures the field's current value; reversing the two steps would hand the factory a null
    // provider and fail on first injection.
    this.eventsInteractorProvider =
        new ua_lanredor_di_main_MainComponent_eventsInteractor(mainComponentParam);

    // Because of the DoubleCheck wrapper, MainComponent.eventsInteractor() is called only once,
    // when the first fragment is injected, not on each inject.
    this.providesPresenterProvider =
        DoubleCheck.provider(
            CategoryEventsSearchModule_ProvidesPresenterFactory.create(
                categoryEventsSearchModuleParam, eventsInteractorProvider));
  }

  @Override
  public void inject(CategoryEventsSearchFragment categoryEventsSearchFragment) {
    injectCategoryEventsSearchFragment(categoryEventsSearchFragment);
  }

  private CategoryEventsSearchFragment injectCategoryEventsSearchFragment(
      CategoryEventsSearchFragment instance) {
    CategoryEventsSearchFragment_MembersInjector.injectPresenter(
        instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CategoryEventsSearchModule categoryEventsSearchModule;
    private MainComponent mainComponent;

    private Builder() {}

    public CategoryEventsSearchComponent build() {
      // Unlike the search component, no default module is made here: build() throws
      // IllegalStateException if either setter was skipped.
      Preconditions.checkBuilderRequirement(categoryEventsSearchModule, CategoryEventsSearchModule.class);
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerCategoryEventsSearchComponent(categoryEventsSearchModule, mainComponent);
    }

    public Builder categoryEventsSearchModule(
        CategoryEventsSearchModule categoryEventsSearchModule) {
      this.categoryEventsSearchModule = Preconditions.checkNotNull(categoryEventsSearchModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }
  }

  /**
   * Forwards each get() to MainComponent.eventsInteractor() without caching, failing with
   * NullPointerException if that method returns null.
   */
  public static final class ua_lanredor_di_main_MainComponent_eventsInteractor
      implements Provider<EventsInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_eventsInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public EventsInteractor get() {
      return Preconditions.checkNotNullFromComponent(mainComponent.eventsInteractor());
    }
  }
}
