/*
 * Creates an EventsRemoteRepository by handing a BlinkApi and the Android Application to
 * RepositoriesModule.providesEventsRepository. Both come from Providers that are queried only when
 * get() runs. The static helper then calls the module and guards against a null result, so the
 * factory and direct callers share one code path.
 */
package ua.lanredor.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.data.api.BlinkApi;
import ua.lanredor.domain.repository.remote.EventsRemoteRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoriesModule_ProvidesEventsRepositoryFactory implements Factory<EventsRemoteRepository> {
  private final RepositoriesModule module;

  private final Provider<BlinkApi> blinkApiProvider;

  private final Provider<Application> applicationProvider;

  public RepositoriesModule_ProvidesEventsRepositoryFactory(RepositoriesModule module,
      Provider<BlinkApi> blinkApiProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.blinkApiProvider = blinkApiProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EventsRemoteRepository get() {
    // The API is fetched before the Application, matching the module method's parameter order.
    // Each get() calls the module again rather than reusing an earlier repository.
    return providesEventsRepository(module, blinkApiProvider.get(), applicationProvider.get());
  }

  public static RepositoriesModule_ProvidesEventsRepositoryFactory create(
      RepositoriesModule module, Provider<BlinkApi> blinkApiProvider,
      Provider<Application> applicationProvider) {
    return new RepositoriesModule_ProvidesEventsRepositoryFactory(module, blinkApiProvider, applicationProvider);
  }

  public static EventsRemoteRepository providesEventsRepository(RepositoriesModule instance,
      BlinkApi blinkApi, Application application) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesEventsRepository(blinkApi, application));
  }
}
