/*
 * Adapts FollowingInfoPagerModule.providesPresenter to the Factory interface. Each get calls the
 * module again. Single-instance behaviour comes only from the DoubleCheck wrapper the component
 * applies.
 */
package ua.lanredor.di.main.profile.followingInfo.pager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.lanredor.ui.main.profile.followinginfo.pager.FollowingInfoPagerPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FollowingInfoPagerModule_ProvidesPresenterFactory implements Factory<FollowingInfoPagerPresenter> {
  private final FollowingInfoPagerModule module;

  public FollowingInfoPagerModule_ProvidesPresenterFactory(FollowingInfoPagerModule module) {
    this.module = module;
  }

  @Override
  public FollowingInfoPagerPresenter get() {
    return providesPresenter(module);
  }

  public static FollowingInfoPagerModule_ProvidesPresenterFactory create(
      FollowingInfoPagerModule module) {
    return new FollowingInfoPagerModule_ProvidesPresenterFactory(module);
  }

  public static FollowingInfoPagerPresenter providesPresenter(FollowingInfoPagerModule instance) {
    // Rejects a null return from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter());
  }
}
