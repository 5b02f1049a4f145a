/*
 * Builds a component that injects a FollowingInfoPagerFragment with its
 * FollowingInfoPagerPresenter. The Builder requires a FollowingInfoPagerModule and a
 * MainComponent. Only the module feeds the presenter, whose factory takes no other dependencies.
 * initialize wraps that factory in a caching provider, so the presenter is created on the first
 * inject call. Every later injection through the same component instance reuses it.
 */
package ua.lanredor.di.main.profile.followingInfo.pager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.ui.main.profile.followinginfo.pager.FollowingInfoPagerFragment;
import ua.lanredor.ui.main.profile.followinginfo.pager.FollowingInfoPagerFragment_MembersInjector;
import ua.lanredor.ui.main.profile.followinginfo.pager.FollowingInfoPagerPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFollowingInfoPagerComponent implements FollowingInfoPagerComponent {
  private final DaggerFollowingInfoPagerComponent followingInfoPagerComponent = this;

  private Provider<FollowingInfoPagerPresenter> providesPresenterProvider;

  private DaggerFollowingInfoPagerComponent(
      FollowingInfoPagerModule followingInfoPagerModuleParam, MainComponent mainComponentParam) {

    initialize(followingInfoPagerModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final FollowingInfoPagerModule followingInfoPagerModuleParam,
      final MainComponent mainComponentParam) {
    // The module's presenter factory needs nothing from the MainComponent. DoubleCheck limits
    // creation to one presenter for the life of this component.
    this.providesPresenterProvider = DoubleCheck.provider(FollowingInfoPagerModule_ProvidesPresenterFactory.create(followingInfoPagerModuleParam));
  }

  @Override
  public void inject(FollowingInfoPagerFragment target) {
    injectFollowingInfoPagerFragment(target);
  }

  private FollowingInfoPagerFragment injectFollowingInfoPagerFragment(
      FollowingInfoPagerFragment instance) {
    // The first call creates the presenter through the module. Subsequent calls return that same
    // object.
    FollowingInfoPagerFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FollowingInfoPagerModule followingInfoPagerModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public Builder followingInfoPagerModule(
        FollowingInfoPagerModule followingInfoPagerModule) {
      this.followingInfoPagerModule = Preconditions.checkNotNull(followingInfoPagerModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public FollowingInfoPagerComponent build() {
      // Both checks throw IllegalStateException naming the missing class when a setter was not
      // called. So a component is never built from a partial Builder.
      Preconditions.checkBuilderRequirement(followingInfoPagerModule, FollowingInfoPagerModule.class);
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerFollowingInfoPagerComponent(followingInfoPagerModule, mainComponent);
    }
  }
}
