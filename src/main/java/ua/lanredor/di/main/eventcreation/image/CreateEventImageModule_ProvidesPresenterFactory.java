/*
 * Builds a CreateEventImagePresenter on demand by fetching an EventsInteractor and a
 * FilesInteractor from their providers and passing both to the module's providesPresenter method.
 * The static create method packages the module and the two providers for a component to hold. The
 * static providesPresenter does the same work for callers that already have both interactors, and
 * skips the providers.
 */
package ua.lanredor.di.main.eventcreation.image;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.domain.interactor.FilesInteractor;
import ua.lanredor.ui.main.eventcreation.image.CreateEventImagePresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateEventImageModule_ProvidesPresenterFactory implements Factory<CreateEventImagePresenter> {
  private final CreateEventImageModule module;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  private final Provider<FilesInteractor> filesInteractorProvider;

  public CreateEventImageModule_ProvidesPresenterFactory(CreateEventImageModule module,
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<FilesInteractor> filesInteractorProvider) {
    this.module = module;
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.filesInteractorProvider = filesInteractorProvider;
  }

  // Each call reads both providers again and builds a new presenter. Any caching is left to the
  // wrapper, such as the DoubleCheck in the component.
  @Override
  public CreateEventImagePresenter get() {
    return providesPresenter(module, eventsInteractorProvider.get(), filesInteractorProvider.get());
  }

  public static CreateEventImageModule_ProvidesPresenterFactory create(CreateEventImageModule module,
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<FilesInteractor> filesInteractorProvider) {
    return new CreateEventImageModule_ProvidesPresenterFactory(module, eventsInteractorProvider, filesInteractorProvider);
  }

  // Throws NullPointerException if the module method returns null, so a null presenter never
  // reaches the caller.
  public static CreateEventImagePresenter providesPresenter(CreateEventImageModule instance,
      EventsInteractor eventsInteractor, FilesInteractor filesInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(eventsInteractor, filesInteractor));
  }
}
