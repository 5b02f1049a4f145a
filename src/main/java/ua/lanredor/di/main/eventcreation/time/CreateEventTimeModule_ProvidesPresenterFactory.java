/*
 * Produces a CreateEventTimePresenter on each get by taking an EventsInteractor from its provider
 * and passing it to the module's providesPresenter method. The factory holds no cached presenter;
 * any reuse comes from the caller's wrapping.
 */
package ua.lanredor.di.main.eventcreation.time;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.ui.main.eventcreation.time.CreateEventTimePresenter;

@DaggerGenerated
public final class CreateEventTimeModule_ProvidesPresenterFactory implements Factory<CreateEventTimePresenter> {
  private final CreateEventTimeModule module;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  public CreateEventTimeModule_ProvidesPresenterFactory(
      CreateEventTimeModule module, Provider<EventsInteractor> eventsInteractorProvider) {
    this.module = module;
    this.eventsInteractorProvider = eventsInteractorProvider;
  }

  @Override
  public CreateEventTimePresenter get() {
    // The events interactor is fetched when a presenter is requested, not when the factory is
    // built.
    return providesPresenter(module, eventsInteractorProvider.get());
  }

  public static CreateEventTimeModule_ProvidesPresenterFactory create(CreateEventTimeModule module,
      Provider<EventsInteractor> eventsInteractorProvider) {
    return new CreateEventTimeModule_ProvidesPresenterFactory(module, eventsInteractorProvider);
  }

  public static CreateEventTimePresenter providesPresenter(CreateEventTimeModule instance,
      EventsInteractor eventsInteractor) {
    // If the module returns null, this throws a NullPointerException instead of passing the null
    // on.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(eventsInteractor));
  }
}
