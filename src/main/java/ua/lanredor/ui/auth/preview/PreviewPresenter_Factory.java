/*
 * Builds PreviewPresenter instances for Dagger. get() pulls a StorageInteractor from the held
 * provider and passes it to newInstance, which calls the presenter's constructor.
 */
package ua.lanredor.ui.auth.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.StorageInteractor;

@DaggerGenerated
public final class PreviewPresenter_Factory implements Factory<PreviewPresenter> {
  private final Provider<StorageInteractor> storageInteractorProvider;

  public PreviewPresenter_Factory(Provider<StorageInteractor> storageInteractorProvider) {
    this.storageInteractorProvider = storageInteractorProvider;
  }

  @Override
  public PreviewPresenter get() {
    // Each get() call asks the provider once and constructs a new PreviewPresenter.
    return newInstance(storageInteractorProvider.get());
  }

  public static PreviewPresenter_Factory create(
      Provider<StorageInteractor> storageInteractorProvider) {
    return new PreviewPresenter_Factory(storageInteractorProvider);
  }

  /**
   * Static, so code that already holds a StorageInteractor can build the presenter without a
   * provider.
   */
  public static PreviewPresenter newInstance(StorageInteractor storageInteractor) {
    return new PreviewPresenter(storageInteractor);
  }
}
