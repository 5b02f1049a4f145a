/*
 * Gives Dagger a VersioningInteractor by pulling a VersioningRepository from its provider and
 * passing it to the module's providesVersioningInteractor. The static method of that name adds a
 * null check on the module's result and can be called without a factory instance.
 */
package ua.lanredor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.VersioningInteractor;
import ua.lanredor.domain.repository.remote.VersioningRepository;

@DaggerGenerated
public final class InteractorsModule_ProvidesVersioningInteractorFactory implements Factory<VersioningInteractor> {
  private final InteractorsModule module;

  private final Provider<VersioningRepository> versioningRepositoryProvider;

  public InteractorsModule_ProvidesVersioningInteractorFactory(InteractorsModule module,
      Provider<VersioningRepository> versioningRepositoryProvider) {
    this.module = module;
    this.versioningRepositoryProvider = versioningRepositoryProvider;
  }

  @Override
  public VersioningInteractor get() {
    // The repository is requested again on every get call, and the module is invoked each time;
    // nothing is kept between calls.
    return providesVersioningInteractor(module, versioningRepositoryProvider.get());
  }

  public static InteractorsModule_ProvidesVersioningInteractorFactory create(
      InteractorsModule module, Provider<VersioningRepository> versioningRepositoryProvider) {
    return new InteractorsModule_ProvidesVersioningInteractorFactory(module, versioningRepositoryProvider);
  }

  public static VersioningInteractor providesVersioningInteractor(InteractorsModule instance,
      VersioningRepository versioningRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesVersioningInteractor(versioningRepository));
  }
}
