/*
 * Supplies a UserUpdatingWorker.Factory that pairs a UsersInteractor with a Moshi JsonAdapter for
 * UserNotificationUpdating; both come from providers stored at construction. get() resolves the
 * two providers in argument order and passes the results straight to newInstance(). Callers
 * holding ready objects can call newInstance() directly.
 */
package ua.lanredor.data.workers;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.lanredor.domain.entity.request.users.UserNotificationUpdating;
import ua.lanredor.domain.interactor.UsersInteractor;

@DaggerGenerated
public final class UserUpdatingWorker_Factory_Factory implements Factory<UserUpdatingWorker.Factory> {
  private final Provider<UsersInteractor> usersInteractorProvider;

  /**
   * The adapter arrives already typed as a JsonAdapter, so this factory never builds or holds a
   * Moshi instance itself; which adapter it gets depends on what supplies this provider.
   */
  private final Provider<JsonAdapter<UserNotificationUpdating>> moshiUserUpdatingAdapterProvider;

  public UserUpdatingWorker_Factory_Factory(Provider<UsersInteractor> usersInteractorProvider,
      Provider<JsonAdapter<UserNotificationUpdating>> moshiUserUpdatingAdapterProvider) {
    this.usersInteractorProvider = usersInteractorProvider;
    this.moshiUserUpdatingAdapterProvider = moshiUserUpdatingAdapterProvider;
  }

  @Override
  public UserUpdatingWorker.Factory get() {
    return newInstance(usersInteractorProvider.get(), moshiUserUpdatingAdapterProvider.get());
  }

  public static UserUpdatingWorker_Factory_Factory create(
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<JsonAdapter<UserNotificationUpdating>> moshiUserUpdatingAdapterProvider) {
    return new UserUpdatingWorker_Factory_Factory(usersInteractorProvider, moshiUserUpdatingAdapterProvider);
  }

  public static UserUpdatingWorker.Factory newInstance(UsersInteractor usersInteractor,
      JsonAdapter<UserNotificationUpdating> moshiUserUpdatingAdapter) {
    return new UserUpdatingWorker.Factory(usersInteractor, moshiUserUpdatingAdapter);
  }
}
