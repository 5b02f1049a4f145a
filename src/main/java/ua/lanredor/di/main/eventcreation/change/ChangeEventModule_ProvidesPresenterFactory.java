/*
 * Supplies ChangeEventPresenter objects by calling ChangeEventModule.providesPresenter with four
 * interactors taken from their providers. The component passes an instance through create() and
 * wraps it so get() runs at most once per component. It then reads the presenter from that wrapper
 * when injecting the fragment. The static providesPresenter lets a caller that already holds the
 * four interactors skip the providers. Either path rejects a null presenter from the module.
 */
package ua.lanredor.di.main.eventcreation.change;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.CategoriesInteractor;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.domain.interactor.FilesInteractor;
import ua.lanredor.domain.interactor.LocationInteractor;
import ua.lanredor.ui.main.eventcreation.change.ChangeEventPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeEventModule_ProvidesPresenterFactory implements Factory<ChangeEventPresenter> {
  // Module whose providesPresenter method builds the presenter; it is kept for every get() call.
  private final ChangeEventModule module;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  private final Provider<CategoriesInteractor> categoriesInteractorProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  private final Provider<FilesInteractor> filesInteractorProvider;

  public ChangeEventModule_ProvidesPresenterFactory(ChangeEventModule module,
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<CategoriesInteractor> categoriesInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<FilesInteractor> filesInteractorProvider) {
    this.module = module;
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.categoriesInteractorProvider = categoriesInteractorProvider;
    this.locationInteractorProvider = locationInteractorProvider;
    this.filesInteractorProvider = filesInteractorProvider;
  }

  // Each call fetches all four interactors from their providers, in the order events, categories,
  // location, files, and then delegates. Nothing is cached here, so any sharing of the presenter
  // comes from the wrapper the component adds.
  @Override
  public ChangeEventPresenter get() {
    return providesPresenter(module, eventsInteractorProvider.get(), categoriesInteractorProvider.get(), locationInteractorProvider.get(), filesInteractorProvider.get());
  }

  public static ChangeEventModule_ProvidesPresenterFactory create(ChangeEventModule module,
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<CategoriesInteractor> categoriesInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<FilesInteractor> filesInteractorProvider) {
    return new ChangeEventModule_ProvidesPresenterFactory(module, eventsInteractorProvider, categoriesInteractorProvider, locationInteractorProvider, filesInteractorProvider);
  }

  // Throws NullPointerException if the module method returns null, so a null presenter never
  // reaches the fragment.
  public static ChangeEventPresenter providesPresenter(ChangeEventModule instance,
      EventsInteractor eventsInteractor, CategoriesInteractor categoriesInteractor,
      LocationInteractor locationInteractor, FilesInteractor filesInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(eventsInteractor, categoriesInteractor, locationInteractor, filesInteractor));
  }
}
