/*
 * Supplies FeedFragment with a FeedPresenter built from the UsersInteractor that MainComponent
 * exposes. Builder.build() needs a MainComponent and creates a default FeedModule if none was set.
 * initialize links a UsersInteractor adapter to the presenter factory. inject then assigns the
 * presenter, which is created on the first injection and shared by all later ones on this
 * component instance.
 */
package ua.lanredor.di.main.feed;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.main.feed.FeedFragment;
import ua.lanredor.ui.main.feed.FeedFragment_MembersInjector;
import ua.lanredor.ui.main.feed.FeedPresenter;

@DaggerGenerated
public final class DaggerFeedComponent implements FeedComponent {
  private Provider<UsersInteractor> usersInteractorProvider;

  private Provider<FeedPresenter> providesFeedPresenterProvider;

  private final DaggerFeedComponent feedComponent = this;

  private DaggerFeedComponent(
      FeedModule feedModuleParam,
      MainComponent mainComponentParam) {
    initialize(feedModuleParam, mainComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final FeedModule feedModuleParam,
      final MainComponent mainComponentParam) {
    this.usersInteractorProvider =
        new ua_lanredor_di_main_MainComponent_usersInteractor(mainComponentParam);
    // Assigned after usersInteractorProvider because the factory captures that field's current
    // value. DoubleCheck keeps the first FeedPresenter, so one component instance yields exactly
    // one presenter.
    this.providesFeedPresenterProvider =
        DoubleCheck.provider(
            FeedModule_ProvidesFeedPresenterFactory.create(
                feedModuleParam, usersInteractorProvider));
  }

  @Override
  public void inject(FeedFragment feedFragment) {
    injectFeedFragment(feedFragment);
  }

  private FeedFragment injectFeedFragment(FeedFragment instance) {
    // Fetching from the memoized provider means MainComponent.usersInteractor() is only reached on
    // the first injection.
    FeedFragment_MembersInjector.injectPresenter(instance, providesFeedPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FeedModule feedModule;

    private MainComponent mainComponent;

    private Builder() {}

    public Builder feedModule(FeedModule feedModule) {
      this.feedModule = Preconditions.checkNotNull(feedModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public FeedComponent build() {
      // FeedModule is optional; a fresh instance stands in when feedModule() was not called.
      if (feedModule == null) {
        this.feedModule = new FeedModule();
      }
      // mainComponent is mandatory: build() throws IllegalStateException if it is still null here.
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerFeedComponent(feedModule, mainComponent);
    }
  }

  /**
   * Bridges MainComponent.usersInteractor() to the Provider interface, re-querying it on each
   * get() and throwing NullPointerException on a null result.
   */
  public static final class ua_lanredor_di_main_MainComponent_usersInteractor
      implements Provider<UsersInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_usersInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public UsersInteractor get() {
      return Preconditions.checkNotNullFromComponent(
          mainComponent.usersInteractor());
    }
  }
}
