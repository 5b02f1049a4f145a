/*
 * Creates SearchPresenter objects that take no dependencies, so the factory holds no state and
 * create returns one shared instance kept by InstanceHolder.
 */
package ua.lanredor.ui.main.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  @Override
  public SearchPresenter get() {
    return newInstance();
  }

  public static SearchPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchPresenter newInstance() {
    return new SearchPresenter();
  }

  /**
   * The JVM initialises this holder once, on the first access to INSTANCE, so the shared factory
   * is built lazily on the first call to create.
   */
  public static final class InstanceHolder {
    private static final SearchPresenter_Factory INSTANCE = new SearchPresenter_Factory();

    private InstanceHolder() {}
  }
}
