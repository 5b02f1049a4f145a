/*
 * Creates a ShareBottomSheetDialogPresenter by taking a FilesInteractor from its provider and
 * passing it to ShareModule.providesPresenter. get does this on each call without caching, so
 * sharing one presenter relies on a wrapper such as the DoubleCheck used by the component. The
 * static providesPresenter offers the same null-checked call without needing a factory.
 */
package ua.lanredor.di.main.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.FilesInteractor;
import ua.lanredor.ui.main.dialogs.share.ShareBottomSheetDialogPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShareModule_ProvidesPresenterFactory implements Factory<ShareBottomSheetDialogPresenter> {
  private final ShareModule module;

  private final Provider<FilesInteractor> filesInteractorProvider;

  public ShareModule_ProvidesPresenterFactory(ShareModule module,
      Provider<FilesInteractor> filesInteractorProvider) {
    this.module = module;
    this.filesInteractorProvider = filesInteractorProvider;
  }

  @Override
  public ShareBottomSheetDialogPresenter get() {
    // The interactor provider is asked on every get, so each presenter built here may receive its
    // own interactor.
    return providesPresenter(module, filesInteractorProvider.get());
  }

  public static ShareModule_ProvidesPresenterFactory create(ShareModule module,
      Provider<FilesInteractor> filesInteractorProvider) {
    return new ShareModule_ProvidesPresenterFactory(module, filesInteractorProvider);
  }

  public static ShareBottomSheetDialogPresenter providesPresenter(ShareModule instance,
      FilesInteractor filesInteractor) {
    // A null from the module method throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(filesInteractor));
  }
}
