/*
 * Dagger factory that yields a ReviewManager by handing the Application from applicationProvider
 * to the AppModule's providesInAppReviewFactory. The get method resolves the provider on every
 * call and then delegates to the static method, which the component can also call directly.
 */
package ua.lanredor.di;

import android.app.Application;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvidesInAppReviewFactoryFactory implements Factory<ReviewManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesInAppReviewFactoryFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReviewManager get() {
    // Each get call resolves the Application again and asks the module for a result; nothing is
    // stored between calls.
    return providesInAppReviewFactory(module, applicationProvider.get());
  }

  public static AppModule_ProvidesInAppReviewFactoryFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesInAppReviewFactoryFactory(module, applicationProvider);
  }

  public static ReviewManager providesInAppReviewFactory(AppModule instance, Application context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesInAppReviewFactory(context));
  }
}
