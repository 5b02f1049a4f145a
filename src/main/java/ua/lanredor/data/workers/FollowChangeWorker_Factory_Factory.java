/*
 * Supplies a FollowChangeWorker.Factory built around the UsersInteractor taken from its single
 * provider. create() and the constructor only store that provider, so no interactor is obtained
 * until get() runs.
 */
package ua.lanredor.data.workers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.UsersInteractor;

@DaggerGenerated
public final class FollowChangeWorker_Factory_Factory implements Factory<FollowChangeWorker.Factory> {
  private final Provider<UsersInteractor> usersInteractorProvider;

  public FollowChangeWorker_Factory_Factory(Provider<UsersInteractor> usersInteractorProvider) {
    this.usersInteractorProvider = usersInteractorProvider;
  }

  @Override
  public FollowChangeWorker.Factory get() {
    // Each call asks the provider again and returns a fresh Factory rather than caching one.
    return newInstance(usersInteractorProvider.get());
  }

  public static FollowChangeWorker_Factory_Factory create(
      Provider<UsersInteractor> usersInteractorProvider) {
    return new FollowChangeWorker_Factory_Factory(usersInteractorProvider);
  }

  public static FollowChangeWorker.Factory newInstance(UsersInteractor usersInteractor) {
    return new FollowChangeWorker.Factory(usersInteractor);
  }
}
