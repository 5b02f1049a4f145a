/*
 * Sets the presenter field of a FollowingInfoPagerFragment by taking one value from the Provider
 * given at construction and assigning it straight to the field. The instance method runs the full
 * injection, while the static setter lets a caller assign a presenter it already holds.
 */
package ua.lanredor.ui.main.profile.followinginfo.pager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FollowingInfoPagerFragment_MembersInjector implements MembersInjector<FollowingInfoPagerFragment> {
  private final Provider<FollowingInfoPagerPresenter> presenterProvider;

  public FollowingInfoPagerFragment_MembersInjector(
      Provider<FollowingInfoPagerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowingInfoPagerFragment> create(
      Provider<FollowingInfoPagerPresenter> presenterProvider) {
    return new FollowingInfoPagerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowingInfoPagerFragment instance) {
    // Calls get() on every injection, so whether fragments share one presenter depends on how the
    // Provider's binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.profile.followinginfo.pager.FollowingInfoPagerFragment.presenter")
  public static void injectPresenter(FollowingInfoPagerFragment instance,
      FollowingInfoPagerPresenter presenter) {
    instance.presenter = presenter;
  }
}
