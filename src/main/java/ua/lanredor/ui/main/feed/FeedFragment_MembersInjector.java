/*
 * Fills the presenter field of a FeedFragment for Dagger. create wraps a Provider. Each
 * injectMembers call asks that provider for a FeedPresenter and hands it to injectPresenter, which
 * writes the field directly.
 */
package ua.lanredor.ui.main.feed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
  /**
   * Queried once per injectMembers call; whether the returned instance is shared or new depends on
   * how the provider is bound.
   */
  private final Provider<FeedPresenter> presenterProvider;

  public FeedFragment_MembersInjector(Provider<FeedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedFragment> create(
      Provider<FeedPresenter> presenterProvider) {
    return new FeedFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.feed.FeedFragment.presenter")
  public static void injectPresenter(FeedFragment instance, FeedPresenter presenter) {
    instance.presenter = presenter;
  }
}
