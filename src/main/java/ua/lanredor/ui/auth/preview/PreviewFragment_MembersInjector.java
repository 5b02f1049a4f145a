/*
 * Sets the two injected fields of a PreviewFragment from a pair of Dagger providers. The providers
 * are held from construction. Each injectMembers call takes one value from each provider,
 * presenter first and storage interactor second, and writes them through the static inject
 * methods.
 */
package ua.lanredor.ui.auth.preview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.StorageInteractor;

@DaggerGenerated
public final class PreviewFragment_MembersInjector implements MembersInjector<PreviewFragment> {
  /**
   * Supplies the PreviewPresenter value, and is asked once for each injectMembers call.
   */
  private final Provider<PreviewPresenter> previewPresenterProvider;

  private final Provider<StorageInteractor> storageInteractorProvider;

  public PreviewFragment_MembersInjector(Provider<PreviewPresenter> previewPresenterProvider,
      Provider<StorageInteractor> storageInteractorProvider) {
    this.previewPresenterProvider = previewPresenterProvider;
    this.storageInteractorProvider = storageInteractorProvider;
  }

  public static MembersInjector<PreviewFragment> create(
      Provider<PreviewPresenter> previewPresenterProvider,
      Provider<StorageInteractor> storageInteractorProvider) {
    return new PreviewFragment_MembersInjector(previewPresenterProvider, storageInteractorProvider);
  }

  @Override
  public void injectMembers(PreviewFragment instance) {
    // Values are fetched when injection runs, not when this injector is built, so the fragment
    // gets whatever the provider returns at that moment.
    injectPreviewPresenter(instance, previewPresenterProvider.get());
    injectStorageInteractor(instance, storageInteractorProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.auth.preview.PreviewFragment.previewPresenter")
  public static void injectPreviewPresenter(PreviewFragment instance,
      PreviewPresenter previewPresenter) {
    // A direct field write, which compiles only because previewPresenter is not private and this
    // class shares the fragment's package.
    instance.previewPresenter = previewPresenter;
  }

  @InjectedFieldSignature("ua.lanredor.ui.auth.preview.PreviewFragment.storageInteractor")
  public static void injectStorageInteractor(PreviewFragment instance,
      StorageInteractor storageInteractor) {
    instance.storageInteractor = storageInteractor;
  }
}
