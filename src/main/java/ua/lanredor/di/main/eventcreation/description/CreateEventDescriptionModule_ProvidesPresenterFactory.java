/*
 * Supplies CreateEventDescriptionPresenter objects by passing the events interactor to
 * CreateEventDescriptionModule.providesPresenter. get() pulls the interactor from its provider on
 * every call, while the static providesPresenter serves callers that already hold one. Both paths
 * reject a null result.
 */
package ua.lanredor.di.main.eventcreation.description;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.ui.main.eventcreation.description.CreateEventDescriptionPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateEventDescriptionModule_ProvidesPresenterFactory implements Factory<CreateEventDescriptionPresenter> {
  private final CreateEventDescriptionModule module;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  public CreateEventDescriptionModule_ProvidesPresenterFactory(CreateEventDescriptionModule module,
      Provider<EventsInteractor> eventsInteractorProvider) {
    this.module = module;
    this.eventsInteractorProvider = eventsInteractorProvider;
  }

  @Override
  public CreateEventDescriptionPresenter get() {
    // No caching here; the component's DoubleCheck wrapper ensures this runs once per component
    // instance.
    return providesPresenter(module, eventsInteractorProvider.get());
  }

  public static CreateEventDescriptionModule_ProvidesPresenterFactory create(
      CreateEventDescriptionModule module, Provider<EventsInteractor> eventsInteractorProvider) {
    return new CreateEventDescriptionModule_ProvidesPresenterFactory(module, eventsInteractorProvider);
  }

  public static CreateEventDescriptionPresenter providesPresenter(CreateEventDescriptionModule instance,
      EventsInteractor eventsInteractor) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(eventsInteractor));
  }
}
