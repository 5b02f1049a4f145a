/*
 * Builds a search component that injects a SearchPresenter into a SearchFragment. The Builder
 * gathers a SearchModule and a MainComponent, and build() passes them to the private constructor.
 * The constructor's initialize step wraps the module's presenter factory in a caching provider.
 * Each inject call reads that provider, so every fragment injected through one component instance
 * gets the same presenter, made on the first injection.
 */
package ua.lanredor.di.main.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.ui.main.search.SearchFragment;
import ua.lanredor.ui.main.search.SearchFragment_MembersInjector;
import ua.lanredor.ui.main.search.SearchPresenter;

@DaggerGenerated
public final class DaggerSearchComponent implements SearchComponent {
  private Provider<SearchPresenter> providesPresenterProvider;

  private final DaggerSearchComponent searchComponent = this;

  private DaggerSearchComponent(SearchModule searchModuleParam, MainComponent mainComponentParam) {
    initialize(searchModuleParam, mainComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SearchModule searchModuleParam, final MainComponent mainComponentParam) {

    // DoubleCheck lets the factory run at most once per component; later get() calls return the
    // cached presenter.
    this.providesPresenterProvider =
        DoubleCheck.provider(
            SearchModule_ProvidesPresenterFactory.create(searchModuleParam));
  }

  @Override
  public void inject(SearchFragment searchFragment) {
    injectSearchFragment(searchFragment);
  }

  private SearchFragment injectSearchFragment(SearchFragment instance) {
    SearchFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SearchModule searchModule;
    private MainComponent mainComponent;

    private Builder() {}

    public SearchComponent build() {
      // A missing module is replaced by a fresh default one, so calling searchModule(...) is
      // optional, unlike mainComponent(...).
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      // Throws IllegalStateException if mainComponent(...) was never called.
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerSearchComponent(searchModule, mainComponent);
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }
  }
}
