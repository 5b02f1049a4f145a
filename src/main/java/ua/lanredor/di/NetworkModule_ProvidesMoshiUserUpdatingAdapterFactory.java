/*
 * Supplies a Moshi JsonAdapter for UserNotificationUpdating by resolving Moshi from its provider
 * and passing it to NetworkModule.providesMoshiUserUpdatingAdapter. get resolves Moshi on each
 * call, and the static helper of the same name checks the module's result for null.
 */
package ua.lanredor.di;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.entity.request.users.UserNotificationUpdating;

@DaggerGenerated
public final class NetworkModule_ProvidesMoshiUserUpdatingAdapterFactory implements Factory<JsonAdapter<UserNotificationUpdating>> {
  private final NetworkModule module;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvidesMoshiUserUpdatingAdapterFactory(NetworkModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<UserNotificationUpdating> get() {
    // Moshi is fetched anew from its provider on every call, before the module is asked for the
    // adapter.
    return providesMoshiUserUpdatingAdapter(module, moshiProvider.get());
  }

  public static NetworkModule_ProvidesMoshiUserUpdatingAdapterFactory create(
      NetworkModule module, Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvidesMoshiUserUpdatingAdapterFactory(module, moshiProvider);
  }

  public static JsonAdapter<UserNotificationUpdating> providesMoshiUserUpdatingAdapter(
      NetworkModule instance, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.providesMoshiUserUpdatingAdapter(moshi));
  }
}
