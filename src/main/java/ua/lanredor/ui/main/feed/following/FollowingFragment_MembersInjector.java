/*
 * Sets FollowingFragment.presenter for Dagger: injectMembers takes one FollowingPresenter from the
 * provider given to create or the constructor and passes it to injectPresenter.
 */
package ua.lanredor.ui.main.feed.following;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FollowingFragment_MembersInjector implements MembersInjector<FollowingFragment> {
  private final Provider<FollowingPresenter> presenterProvider;

  public FollowingFragment_MembersInjector(Provider<FollowingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowingFragment> create(
      Provider<FollowingPresenter> presenterProvider) {
    return new FollowingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field by plain assignment, so FollowingFragment.presenter must not be private; a
   * null argument is stored as is, and any earlier value is overwritten.
   */
  @InjectedFieldSignature("ua.lanredor.ui.main.feed.following.FollowingFragment.presenter")
  public static void injectPresenter(FollowingFragment instance, FollowingPresenter presenter) {
    instance.presenter = presenter;
  }
}
