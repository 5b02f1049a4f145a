/*
 * Builds a PreviewPresenter by passing a storage interactor from a provider to
 * PreviewModule.providesPresenter. get() resolves the interactor at call time and delegates to the
 * static providesPresenter, which callers can also use directly with a module and an interactor
 * they already hold. Nothing is cached here, so every get() asks the module again; the
 * single-instance behaviour comes from the DoubleCheck wrapper in DaggerPreviewComponent.
 */
package ua.lanredor.di.auth.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.StorageInteractor;
import ua.lanredor.ui.auth.preview.PreviewPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreviewModule_ProvidesPresenterFactory implements Factory<PreviewPresenter> {
  private final PreviewModule module;

  private final Provider<StorageInteractor> storageInteractorProvider;

  public PreviewModule_ProvidesPresenterFactory(PreviewModule module,
      Provider<StorageInteractor> storageInteractorProvider) {
    this.module = module;
    this.storageInteractorProvider = storageInteractorProvider;
  }

  @Override
  public PreviewPresenter get() {
    return providesPresenter(module, storageInteractorProvider.get());
  }

  public static PreviewModule_ProvidesPresenterFactory create(PreviewModule module,
      Provider<StorageInteractor> storageInteractorProvider) {
    return new PreviewModule_ProvidesPresenterFactory(module, storageInteractorProvider);
  }

  public static PreviewPresenter providesPresenter(PreviewModule instance,
      StorageInteractor storageInteractor) {
    // If the module method returns null, the failure is raised here instead of reaching the
    // fragment later.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(storageInteractor));
  }
}
