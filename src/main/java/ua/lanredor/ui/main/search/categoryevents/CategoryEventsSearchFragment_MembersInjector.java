/*
 * Supplies a CategoryEventsSearchFragment with its CategoryEventsSearchPresenter by writing the
 * package-visible presenter field. The presenter comes from the provider stored at construction.
 * injectMembers does the fetch and the static injectPresenter does the write, so a presenter
 * obtained elsewhere can be set directly.
 */
package ua.lanredor.ui.main.search.categoryevents;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CategoryEventsSearchFragment_MembersInjector implements
    MembersInjector<CategoryEventsSearchFragment> {
  private final Provider<CategoryEventsSearchPresenter> presenterProvider;

  public CategoryEventsSearchFragment_MembersInjector(
      Provider<CategoryEventsSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategoryEventsSearchFragment> create(
      Provider<CategoryEventsSearchPresenter> presenterProvider) {
    return new CategoryEventsSearchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CategoryEventsSearchFragment instance) {
    // Each injection pulls a new value from the provider, so two calls may leave different
    // presenters behind.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.search.categoryevents.CategoryEventsSearchFragment.presenter")
  public static void injectPresenter(CategoryEventsSearchFragment instance,
      CategoryEventsSearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
