/*
 * Sets the presenter field of a FollowingInfoListFragment. injectMembers pulls one
 * FollowingInfoPresenter from the stored provider and passes it to the static setter, which
 * assigns the field. No dependency is resolved until injectMembers is called.
 */
package ua.lanredor.ui.main.profile.followinginfo.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FollowingInfoListFragment_MembersInjector implements MembersInjector<FollowingInfoListFragment> {
  /**
   * Source of the presenter. It is read once per injectMembers call.
   */
  private final Provider<FollowingInfoPresenter> followingInfoPresenterProvider;

  public FollowingInfoListFragment_MembersInjector(
      Provider<FollowingInfoPresenter> followingInfoPresenterProvider) {
    this.followingInfoPresenterProvider = followingInfoPresenterProvider;
  }

  public static MembersInjector<FollowingInfoListFragment> create(
      Provider<FollowingInfoPresenter> followingInfoPresenterProvider) {
    return new FollowingInfoListFragment_MembersInjector(followingInfoPresenterProvider);
  }

  @Override
  public void injectMembers(FollowingInfoListFragment instance) {
    // Each call fetches a presenter again. Whether it is the same instance depends on the
    // provider's scope.
    injectFollowingInfoPresenter(instance, followingInfoPresenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.profile.followinginfo.list.FollowingInfoListFragment.followingInfoPresenter")
  public static void injectFollowingInfoPresenter(FollowingInfoListFragment instance,
      FollowingInfoPresenter followingInfoPresenter) {
    // Assigns the field directly, overwriting any previous presenter.
    instance.followingInfoPresenter = followingInfoPresenter;
  }
}
