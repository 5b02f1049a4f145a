/*
 * Dagger factory that yields FirebaseAnalytics by handing the Application from applicationProvider
 * to the AppModule's providesFirebaseAnalytics. The get method resolves the provider each time it
 * runs and then delegates to the static method, which the component can also call directly.
 */
package ua.lanredor.di;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvidesFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesFirebaseAnalyticsFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The Application is resolved from the provider before the module is called, so the module
    // always receives the current binding.
    return providesFirebaseAnalytics(module, applicationProvider.get());
  }

  public static AppModule_ProvidesFirebaseAnalyticsFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesFirebaseAnalyticsFactory(module, applicationProvider);
  }

  public static FirebaseAnalytics providesFirebaseAnalytics(AppModule instance, Application context) {
    // A null return from the module makes checkNotNullFromProvides throw a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseAnalytics(context));
  }
}
