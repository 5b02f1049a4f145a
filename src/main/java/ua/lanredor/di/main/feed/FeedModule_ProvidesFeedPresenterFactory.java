/*
 * Creates a FeedPresenter by pulling a UsersInteractor from its provider and handing it to
 * FeedModule.providesFeedPresenter, refusing a null result. DaggerFeedComponent wraps it so the
 * presenter is made once.
 */
package ua.lanredor.di.main.feed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.main.feed.FeedPresenter;

@DaggerGenerated
public final class FeedModule_ProvidesFeedPresenterFactory implements Factory<FeedPresenter> {
  private final FeedModule module;

  private final Provider<UsersInteractor> usersInteractorProvider;

  public FeedModule_ProvidesFeedPresenterFactory(
      FeedModule module, Provider<UsersInteractor> usersInteractorProvider) {
    this.module = module;
    this.usersInteractorProvider = usersInteractorProvider;
  }

  @Override
  public FeedPresenter get() {
    // No caching happens here: each call repeats both the provider lookup and the module call.
    return providesFeedPresenter(module, usersInteractorProvider.get());
  }

  public static FeedModule_ProvidesFeedPresenterFactory create(
      FeedModule module, Provider<UsersInteractor> usersInteractorProvider) {
    return new FeedModule_ProvidesFeedPresenterFactory(module, usersInteractorProvider);
  }

  public static FeedPresenter providesFeedPresenter(
      FeedModule instance, UsersInteractor usersInteractor) {
    // A null presenter from the module causes NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(
        instance.providesFeedPresenter(usersInteractor));
  }
}
