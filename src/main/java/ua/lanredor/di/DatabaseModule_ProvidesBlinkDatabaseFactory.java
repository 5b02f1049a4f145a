/*
 * Supplies a BlinkDatabase to the injection graph by taking an Application from its provider and
 * handing it to the module's providesBlinkDatabase method. The static providesBlinkDatabase lets
 * callers that already hold an Application skip the provider, while get() resolves the Application
 * only when it runs.
 */
package ua.lanredor.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.data.database.BlinkDatabase;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvidesBlinkDatabaseFactory implements Factory<BlinkDatabase> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvidesBlinkDatabaseFactory(DatabaseModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BlinkDatabase get() {
    // Each call asks the provider again and reruns the module method, because this factory keeps
    // no cached database.
    return providesBlinkDatabase(module, applicationProvider.get());
  }

  public static DatabaseModule_ProvidesBlinkDatabaseFactory create(DatabaseModule module,
      Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvidesBlinkDatabaseFactory(module, applicationProvider);
  }

  public static BlinkDatabase providesBlinkDatabase(DatabaseModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesBlinkDatabase(application));
  }
}
