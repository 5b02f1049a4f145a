/*
 * Builds a FollowingInfoPagerPresenter from an int read out of a Provider<Integer> each time get()
 * is called.
 */
package ua.lanredor.ui.main.profile.followinginfo.pager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FollowingInfoPagerPresenter_Factory implements Factory<FollowingInfoPagerPresenter> {
  private final Provider<Integer> followingInfoTypeProvider;

  public FollowingInfoPagerPresenter_Factory(Provider<Integer> followingInfoTypeProvider) {
    this.followingInfoTypeProvider = followingInfoTypeProvider;
  }

  @Override
  public FollowingInfoPagerPresenter get() {
    // The boxed Integer is unboxed into the int parameter, so a null from the Provider throws
    // NullPointerException here.
    return newInstance(followingInfoTypeProvider.get());
  }

  public static FollowingInfoPagerPresenter_Factory create(
      Provider<Integer> followingInfoTypeProvider) {
    return new FollowingInfoPagerPresenter_Factory(followingInfoTypeProvider);
  }

  /**
   * Static path that skips the Provider, for callers that already have the type value.
   */
  public static FollowingInfoPagerPresenter newInstance(int followingInfoType) {
    return new FollowingInfoPagerPresenter(followingInfoType);
  }
}
