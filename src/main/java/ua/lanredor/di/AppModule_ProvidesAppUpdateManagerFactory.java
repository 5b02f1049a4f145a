/*
 * Dagger factory that yields an AppUpdateManager by handing the Application from
 * applicationProvider to the AppModule's providesAppUpdateManager. The get method resolves the
 * provider on every call and then delegates to the static method, which the component can also
 * call directly.
 */
package ua.lanredor.di;

import android.app.Application;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvidesAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesAppUpdateManagerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppUpdateManager get() {
    // Nothing is cached here, so each get call resolves the Application again and asks the module
    // for a fresh result.
    return providesAppUpdateManager(module, applicationProvider.get());
  }

  public static AppModule_ProvidesAppUpdateManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesAppUpdateManagerFactory(module, applicationProvider);
  }

  public static AppUpdateManager providesAppUpdateManager(AppModule instance, Application context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never enters the object graph.
    return Preconditions.checkNotNullFromProvides(instance.providesAppUpdateManager(context));
  }
}
