/*
 * Builds FeedPresenter instances for Dagger. Every get call pulls a UsersInteractor from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package ua.lanredor.ui.main.feed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.UsersInteractor;

@DaggerGenerated
public final class FeedPresenter_Factory implements Factory<FeedPresenter> {
  private final Provider<UsersInteractor> usersInteractorProvider;

  public FeedPresenter_Factory(Provider<UsersInteractor> usersInteractorProvider) {
    this.usersInteractorProvider = usersInteractorProvider;
  }

  @Override
  public FeedPresenter get() {
    return newInstance(usersInteractorProvider.get());
  }

  public static FeedPresenter_Factory create(
      Provider<UsersInteractor> usersInteractorProvider) {
    return new FeedPresenter_Factory(usersInteractorProvider);
  }

  /**
   * Static so that code already holding a UsersInteractor can build the presenter without a
   * provider; the argument is not checked for null.
   */
  public static FeedPresenter newInstance(UsersInteractor usersInteractor) {
    return new FeedPresenter(usersInteractor);
  }
}
