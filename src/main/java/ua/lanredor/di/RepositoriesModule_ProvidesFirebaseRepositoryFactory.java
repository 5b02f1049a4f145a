/*
 * Supplies a FirebaseRepository by passing a FirebaseMessaging instance to
 * RepositoriesModule.providesFirebaseRepository. The FirebaseMessaging instance comes from a
 * Provider and is requested only inside get(), so it is not fetched when the factory is built. The
 * static helper makes the module call and rejects a null result.
 */
package ua.lanredor.di;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.repository.remote.FirebaseRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoriesModule_ProvidesFirebaseRepositoryFactory implements Factory<FirebaseRepository> {
  private final RepositoriesModule module;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  public RepositoriesModule_ProvidesFirebaseRepositoryFactory(RepositoriesModule module,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    this.module = module;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
  }

  @Override
  public FirebaseRepository get() {
    // Each call fetches the messaging instance again and asks the module for a new repository
    // value.
    return providesFirebaseRepository(module, firebaseMessagingProvider.get());
  }

  public static RepositoriesModule_ProvidesFirebaseRepositoryFactory create(
      RepositoriesModule module, Provider<FirebaseMessaging> firebaseMessagingProvider) {
    return new RepositoriesModule_ProvidesFirebaseRepositoryFactory(module, firebaseMessagingProvider);
  }

  public static FirebaseRepository providesFirebaseRepository(RepositoriesModule instance,
      FirebaseMessaging firebaseMessaging) {
    // Direct callers that already hold a FirebaseMessaging instance get the same null check.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseRepository(firebaseMessaging));
  }
}
