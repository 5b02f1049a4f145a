/*
 * Builds a CreateEventLocationPresenter from an EventsInteractor and a LocationInteractor by
 * reading both providers and handing the values to the module's providesPresenter method. A
 * component obtains an instance through create and calls get when it needs a presenter. The static
 * providesPresenter does the same work for callers that already hold both interactors.
 */
package ua.lanredor.di.main.eventcreation.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.domain.interactor.LocationInteractor;
import ua.lanredor.ui.main.eventcreation.location.CreateEventLocationPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateEventLocationModule_ProvidesPresenterFactory implements Factory<CreateEventLocationPresenter> {
  private final CreateEventLocationModule module;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  public CreateEventLocationModule_ProvidesPresenterFactory(CreateEventLocationModule module,
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider) {
    this.module = module;
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.locationInteractorProvider = locationInteractorProvider;
  }

  // Not cached: every call reads both providers again and asks the module for a new presenter.
  // Single-instance behavior depends on how the component wraps this factory.
  @Override
  public CreateEventLocationPresenter get() {
    return providesPresenter(module, eventsInteractorProvider.get(), locationInteractorProvider.get());
  }

  public static CreateEventLocationModule_ProvidesPresenterFactory create(
      CreateEventLocationModule module, Provider<EventsInteractor> eventsInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider) {
    return new CreateEventLocationModule_ProvidesPresenterFactory(module, eventsInteractorProvider, locationInteractorProvider);
  }

  // A null result from the module method is turned into a NullPointerException here.
  public static CreateEventLocationPresenter providesPresenter(CreateEventLocationModule instance,
      EventsInteractor eventsInteractor, LocationInteractor locationInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(eventsInteractor, locationInteractor));
  }
}
