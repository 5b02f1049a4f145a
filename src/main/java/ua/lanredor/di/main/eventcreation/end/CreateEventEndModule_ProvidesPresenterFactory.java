/*
 * Supplies CreateEventEndPresenter objects from CreateEventEndModule.providesPresenter, given the
 * events and location interactors. get() draws both interactors from their providers on every
 * call, events first and then location. The static providesPresenter accepts interactors that are
 * already built. Either way, a null presenter throws NullPointerException.
 */
package ua.lanredor.di.main.eventcreation.end;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.domain.interactor.LocationInteractor;
import ua.lanredor.ui.main.eventcreation.end.CreateEventEndPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateEventEndModule_ProvidesPresenterFactory implements Factory<CreateEventEndPresenter> {
  private final CreateEventEndModule module;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  public CreateEventEndModule_ProvidesPresenterFactory(CreateEventEndModule module,
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider) {
    this.module = module;
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.locationInteractorProvider = locationInteractorProvider;
  }

  @Override
  public CreateEventEndPresenter get() {
    // Not cached itself; the component's DoubleCheck wrapper limits this to one call per component
    // instance.
    return providesPresenter(module, eventsInteractorProvider.get(), locationInteractorProvider.get());
  }

  public static CreateEventEndModule_ProvidesPresenterFactory create(
      CreateEventEndModule module, Provider<EventsInteractor> eventsInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider) {
    return new CreateEventEndModule_ProvidesPresenterFactory(module, eventsInteractorProvider, locationInteractorProvider);
  }

  public static CreateEventEndPresenter providesPresenter(CreateEventEndModule instance,
      EventsInteractor eventsInteractor, LocationInteractor locationInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(eventsInteractor, locationInteractor));
  }
}
