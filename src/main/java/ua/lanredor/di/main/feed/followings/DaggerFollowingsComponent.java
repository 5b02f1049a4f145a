/*
 * Supplies FollowingFragment with a FollowingPresenter built from MainComponent's
 * EventsInteractor. The Builder requires a MainComponent and substitutes a new FollowingsModule
 * when none is set. initialize connects an EventsInteractor adapter to the presenter factory under
 * a memoizing wrapper. inject gives the fragment that presenter: it is built on the first call,
 * and every later injection through the same component gets the identical instance.
 */
package ua.lanredor.di.main.feed.followings;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.ui.main.feed.following.FollowingFragment;
import ua.lanredor.ui.main.feed.following.FollowingFragment_MembersInjector;
import ua.lanredor.ui.main.feed.following.FollowingPresenter;

@DaggerGenerated
public final class DaggerFollowingsComponent implements FollowingsComponent {
  private Provider<EventsInteractor> eventsInteractorProvider;

  private Provider<FollowingPresenter> providesPresenterProvider;

  private final DaggerFollowingsComponent followingsComponent = this;

  private DaggerFollowingsComponent(
      FollowingsModule followingsModuleParam,
      MainComponent mainComponentParam) {
    initialize(followingsModuleParam, mainComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final FollowingsModule followingsModuleParam,
      final MainComponent mainComponentParam) {
    this.eventsInteractorProvider =
        new ua_lanredor_di_main_MainComponent_eventsInteractor(mainComponentParam);
    // Ordering matters: the factory stores the eventsInteractorProvider reference passed in, so
    // the assignment above must come first. DoubleCheck caches the first FollowingPresenter for
    // the lifetime of this component.
    this.providesPresenterProvider =
        DoubleCheck.provider(
            FollowingsModule_ProvidesPresenterFactory.create(
                followingsModuleParam, eventsInteractorProvider));
  }

  @Override
  public void inject(FollowingFragment followingFragment) {
    injectFollowingFragment(followingFragment);
  }

  private FollowingFragment injectFollowingFragment(FollowingFragment instance) {
    // Only the first get() reaches MainComponent.eventsInteractor() and the module; subsequent
    // injections reuse the cached presenter.
    FollowingFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FollowingsModule followingsModule;

    private MainComponent mainComponent;

    private Builder() {}

    public Builder followingsModule(FollowingsModule followingsModule) {
      this.followingsModule = Preconditions.checkNotNull(followingsModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public FollowingsComponent build() {
      // A missing module is replaced by a default FollowingsModule, so followingsModule() is
      // optional.
      if (followingsModule == null) {
        this.followingsModule = new FollowingsModule();
      }
      // Fails with IllegalStateException when no MainComponent was supplied to the builder.
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerFollowingsComponent(followingsModule, mainComponent);
    }
  }

  /**
   * Wraps MainComponent.eventsInteractor() as a Provider, invoking it each time get() runs and
   * throwing NullPointerException if it yields null.
   */
  public static final class ua_lanredor_di_main_MainComponent_eventsInteractor
      implements Provider<EventsInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_eventsInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public EventsInteractor get() {
      return Preconditions.checkNotNullFromComponent(
          mainComponent.eventsInteractor());
    }
  }
}
