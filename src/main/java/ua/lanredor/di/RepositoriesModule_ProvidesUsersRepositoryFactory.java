/*
 * Builds the UsersRemoteRepository binding. get() pulls a BlinkApi, a BlinkLoginApi, the
 * Application and a Moshi JsonAdapter for UserNotificationUpdating from their providers and hands
 * them to RepositoriesModule.providesUsersRepository. The constructor only stores providers, so
 * none of these dependencies is created until get() is first called.
 */
package ua.lanredor.di;

import android.app.Application;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.data.api.BlinkApi;
import ua.lanredor.data.api.BlinkLoginApi;
import ua.lanredor.domain.entity.request.users.UserNotificationUpdating;
import ua.lanredor.domain.repository.remote.UsersRemoteRepository;

@DaggerGenerated
public final class RepositoriesModule_ProvidesUsersRepositoryFactory implements Factory<UsersRemoteRepository> {
  private final RepositoriesModule module;

  private final Provider<BlinkApi> blinkApiProvider;

  private final Provider<BlinkLoginApi> blinkLoginApiProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Moshi adapter for UserNotificationUpdating, passed unchanged to the module method as its last
   * argument.
   */
  private final Provider<JsonAdapter<UserNotificationUpdating>> userUpdatingAdapterProvider;

  public RepositoriesModule_ProvidesUsersRepositoryFactory(RepositoriesModule module,
      Provider<BlinkApi> blinkApiProvider, Provider<BlinkLoginApi> blinkLoginApiProvider,
      Provider<Application> applicationProvider,
      Provider<JsonAdapter<UserNotificationUpdating>> userUpdatingAdapterProvider) {
    this.module = module;
    this.blinkApiProvider = blinkApiProvider;
    this.blinkLoginApiProvider = blinkLoginApiProvider;
    this.applicationProvider = applicationProvider;
    this.userUpdatingAdapterProvider = userUpdatingAdapterProvider;
  }

  @Override
  public UsersRemoteRepository get() {
    // Providers are read in the same order as the module method's parameters. Each call repeats
    // all four lookups and asks the module for a repository again, since this factory keeps no
    // result.
    return providesUsersRepository(module, blinkApiProvider.get(), blinkLoginApiProvider.get(), applicationProvider.get(), userUpdatingAdapterProvider.get());
  }

  public static RepositoriesModule_ProvidesUsersRepositoryFactory create(RepositoriesModule module,
      Provider<BlinkApi> blinkApiProvider, Provider<BlinkLoginApi> blinkLoginApiProvider,
      Provider<Application> applicationProvider,
      Provider<JsonAdapter<UserNotificationUpdating>> userUpdatingAdapterProvider) {
    return new RepositoriesModule_ProvidesUsersRepositoryFactory(module, blinkApiProvider, blinkLoginApiProvider, applicationProvider, userUpdatingAdapterProvider);
  }

  public static UsersRemoteRepository providesUsersRepository(RepositoriesModule instance,
      BlinkApi blinkApi, BlinkLoginApi loginApi, Application application,
      JsonAdapter<UserNotificationUpdating> userUpdatingAdapter) {
    // Fails fast with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesUsersRepository(blinkApi, loginApi, application, userUpdatingAdapter));
  }
}
