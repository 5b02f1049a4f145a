/*
 * Dagger factory that supplies the Application by delegating get to the static
 * providesApplication, which calls the AppModule's method of the same name.
 */
package ua.lanredor.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvidesApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvidesApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return providesApplication(module);
  }

  public static AppModule_ProvidesApplicationFactory create(AppModule module) {
    return new AppModule_ProvidesApplicationFactory(module);
  }

  public static Application providesApplication(AppModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing null on to dependents.
    return Preconditions.checkNotNullFromProvides(instance.providesApplication());
  }
}
