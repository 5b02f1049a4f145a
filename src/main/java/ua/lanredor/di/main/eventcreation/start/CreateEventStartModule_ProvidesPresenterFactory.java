/*
 * Creates a CreateEventStartPresenter whenever get is called by pulling a StorageInteractor from
 * its provider and passing it to the module's providesPresenter method. Nothing is cached here, so
 * repeated get calls produce separate presenters.
 */
package ua.lanredor.di.main.eventcreation.start;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.StorageInteractor;
import ua.lanredor.ui.main.eventcreation.start.CreateEventStartPresenter;

@DaggerGenerated
public final class CreateEventStartModule_ProvidesPresenterFactory implements Factory<CreateEventStartPresenter> {
  private final CreateEventStartModule module;

  private final Provider<StorageInteractor> storageInteractorProvider;

  public CreateEventStartModule_ProvidesPresenterFactory(
      CreateEventStartModule module,
      Provider<StorageInteractor> storageInteractorProvider) {
    this.module = module;
    this.storageInteractorProvider = storageInteractorProvider;
  }

  @Override
  public CreateEventStartPresenter get() {
    // The storage interactor is resolved per call, so a provider that returns different instances
    // would give each presenter its own.
    return providesPresenter(module, storageInteractorProvider.get());
  }

  public static CreateEventStartModule_ProvidesPresenterFactory create(
      CreateEventStartModule module, Provider<StorageInteractor> storageInteractorProvider) {
    return new CreateEventStartModule_ProvidesPresenterFactory(module, storageInteractorProvider);
  }

  public static CreateEventStartPresenter providesPresenter(CreateEventStartModule instance,
      StorageInteractor storageInteractor) {
    // Rejects a null presenter from the module with a NullPointerException, which keeps a null out
    // of the fragment's field.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(storageInteractor));
  }
}
