/*
 * Supplies FirebaseRepositoryImpl to Dagger, built around a FirebaseMessaging instance taken from
 * its provider on each get and handed to newInstance, which calls the constructor.
 */
package ua.lanredor.data.repository.remote;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseRepositoryImpl_Factory implements Factory<FirebaseRepositoryImpl> {
  // The FirebaseMessaging object comes from the injected provider instead of being looked up
  // inside this factory.
  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  public FirebaseRepositoryImpl_Factory(
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    this.firebaseMessagingProvider = firebaseMessagingProvider;
  }

  @Override
  public FirebaseRepositoryImpl get() {
    // Each get asks the provider again and wraps the result in a new repository.
    return newInstance(firebaseMessagingProvider.get());
  }

  public static FirebaseRepositoryImpl_Factory create(
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    return new FirebaseRepositoryImpl_Factory(firebaseMessagingProvider);
  }

  public static FirebaseRepositoryImpl newInstance(FirebaseMessaging firebaseMessaging) {
    return new FirebaseRepositoryImpl(firebaseMessaging);
  }
}
