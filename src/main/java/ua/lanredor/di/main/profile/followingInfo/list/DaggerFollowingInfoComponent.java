/*
 * Builds a component that injects a FollowingInfoListFragment with its FollowingInfoPresenter. The
 * presenter needs a UsersInteractor, which this component does not create itself. A nested
 * provider forwards each request for one to the MainComponent passed to the Builder. initialize
 * chains these pieces, from MainComponent to the interactor provider to the module's presenter
 * factory. It then wraps the chain so that a single presenter is made per component instance, on
 * the first inject call. Both the module and the MainComponent must be set before build.
 */
package ua.lanredor.di.main.profile.followingInfo.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.main.profile.followinginfo.list.FollowingInfoListFragment;
import ua.lanredor.ui.main.profile.followinginfo.list.FollowingInfoListFragment_MembersInjector;
import ua.lanredor.ui.main.profile.followinginfo.list.FollowingInfoPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFollowingInfoComponent implements FollowingInfoComponent {
  private final DaggerFollowingInfoComponent followingInfoComponent = this;

  private Provider<UsersInteractor> usersInteractorProvider;

  private Provider<FollowingInfoPresenter> providesPresenterProvider;

  private DaggerFollowingInfoComponent(FollowingInfoModule followingInfoModuleParam,
      MainComponent mainComponentParam) {

    initialize(followingInfoModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final FollowingInfoModule followingInfoModuleParam,
      final MainComponent mainComponentParam) {
    // Must be assigned before the next line, because the presenter factory captures this field's
    // value when it is created. With the order reversed, the factory would hold null.
    this.usersInteractorProvider = new ua_lanredor_di_main_MainComponent_usersInteractor(mainComponentParam);
    // The interactor is fetched from the MainComponent only when the presenter is first built. The
    // cached presenter then keeps that interactor for every later injection.
    this.providesPresenterProvider = DoubleCheck.provider(FollowingInfoModule_ProvidesPresenterFactory.create(followingInfoModuleParam, usersInteractorProvider));
  }

  @Override
  public void inject(FollowingInfoListFragment target) {
    injectFollowingInfoListFragment(target);
  }

  private FollowingInfoListFragment injectFollowingInfoListFragment(
      FollowingInfoListFragment instance) {
    // Every injection through this component instance receives the same presenter.
    FollowingInfoListFragment_MembersInjector.injectFollowingInfoPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FollowingInfoModule followingInfoModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public Builder followingInfoModule(FollowingInfoModule followingInfoModule) {
      this.followingInfoModule = Preconditions.checkNotNull(followingInfoModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public FollowingInfoComponent build() {
      // Throws IllegalStateException if either setter was skipped. Null was already rejected by
      // the setters.
      Preconditions.checkBuilderRequirement(followingInfoModule, FollowingInfoModule.class);
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerFollowingInfoComponent(followingInfoModule, mainComponent);
    }
  }

  // Forwards every get to MainComponent.usersInteractor and keeps no copy itself. Whether repeated
  // calls return the same interactor depends on the MainComponent. A null result becomes a
  // NullPointerException.
  public static final class ua_lanredor_di_main_MainComponent_usersInteractor implements Provider<UsersInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_usersInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public UsersInteractor get() {
      return Preconditions.checkNotNullFromComponent(mainComponent.usersInteractor());
    }
  }
}
