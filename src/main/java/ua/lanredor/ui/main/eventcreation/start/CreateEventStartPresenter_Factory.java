/*
 * Creates CreateEventStartPresenter objects from a single StorageInteractor Provider. The
 * constructor and create only keep the Provider. get resolves it on each call and hands the
 * interactor to newInstance, which calls the presenter constructor, so each get returns a new
 * presenter.
 */
package ua.lanredor.ui.main.eventcreation.start;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.StorageInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateEventStartPresenter_Factory implements Factory<CreateEventStartPresenter> {
  private final Provider<StorageInteractor> storageInteractorProvider;

  public CreateEventStartPresenter_Factory(Provider<StorageInteractor> storageInteractorProvider) {
    this.storageInteractorProvider = storageInteractorProvider;
  }

  @Override
  public CreateEventStartPresenter get() {
    return newInstance(storageInteractorProvider.get());
  }

  public static CreateEventStartPresenter_Factory create(
      Provider<StorageInteractor> storageInteractorProvider) {
    return new CreateEventStartPresenter_Factory(storageInteractorProvider);
  }

  // Usable directly with an interactor already in hand, bypassing the Provider.
  public static CreateEventStartPresenter newInstance(StorageInteractor storageInteractor) {
    return new CreateEventStartPresenter(storageInteractor);
  }
}
