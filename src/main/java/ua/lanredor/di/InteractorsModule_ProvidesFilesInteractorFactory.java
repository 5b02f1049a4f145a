/*
 * Supplies a FilesInteractor by resolving a FilesRepository from its provider and passing it to
 * the interactors module's providesFilesInteractor. get() delegates to the static method, which
 * calls the module and throws a NullPointerException if the module returns null, so a
 * FilesInteractor obtained here is never null.
 */
package ua.lanredor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.FilesInteractor;
import ua.lanredor.domain.repository.remote.FilesRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorsModule_ProvidesFilesInteractorFactory implements Factory<FilesInteractor> {
  private final InteractorsModule module;

  private final Provider<FilesRepository> filesRepositoryProvider;

  public InteractorsModule_ProvidesFilesInteractorFactory(InteractorsModule module,
      Provider<FilesRepository> filesRepositoryProvider) {
    this.module = module;
    this.filesRepositoryProvider = filesRepositoryProvider;
  }

  @Override
  public FilesInteractor get() {
    // The repository is resolved on every call, because this factory keeps no built interactor
    // between calls.
    return providesFilesInteractor(module, filesRepositoryProvider.get());
  }

  public static InteractorsModule_ProvidesFilesInteractorFactory create(InteractorsModule module,
      Provider<FilesRepository> filesRepositoryProvider) {
    return new InteractorsModule_ProvidesFilesInteractorFactory(module, filesRepositoryProvider);
  }

  public static FilesInteractor providesFilesInteractor(InteractorsModule instance,
      FilesRepository filesRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesFilesInteractor(filesRepository));
  }
}
