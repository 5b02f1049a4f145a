/*
 * Dagger factory that supplies FirebaseMessaging; it takes no dependencies, so get simply
 * delegates to the static providesFirebaseMessaging, which calls the AppModule method.
 */
package ua.lanredor.di;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvidesFirebaseMessagingFactory implements Factory<FirebaseMessaging> {
  private final AppModule module;

  public AppModule_ProvidesFirebaseMessagingFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseMessaging get() {
    // This class holds no cache, so every get call asks the module again.
    return providesFirebaseMessaging(module);
  }

  public static AppModule_ProvidesFirebaseMessagingFactory create(AppModule module) {
    return new AppModule_ProvidesFirebaseMessagingFactory(module);
  }

  public static FirebaseMessaging providesFirebaseMessaging(AppModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than injecting null.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseMessaging());
  }
}
