/*
 * Adapts SearchModule's presenter method to Dagger's Factory interface, with no caching of its
 * own, so each get() asks the module again.
 */
package ua.lanredor.di.main.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.lanredor.ui.main.search.SearchPresenter;

@DaggerGenerated
public final class SearchModule_ProvidesPresenterFactory implements Factory<SearchPresenter> {
  private final SearchModule module;

  public SearchModule_ProvidesPresenterFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchPresenter get() {
    return providesPresenter(module);
  }

  public static SearchModule_ProvidesPresenterFactory create(SearchModule module) {
    return new SearchModule_ProvidesPresenterFactory(module);
  }

  /** Proxies {@link SearchModule#providesPresenter()}. */
  public static SearchPresenter providesPresenter(SearchModule instance) {
    // A null presenter from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter());
  }
}
