/*
 * Builds a CreateEventTitlePresenter by fetching an EventsInteractor from the stored provider and
 * passing it to the module's providesPresenter method, rejecting a null result. Components hold it
 * as a Factory, and DaggerCreateEventTitleComponent wraps it so the presenter is made once per
 * component.
 */
package ua.lanredor.di.main.eventcreation.title;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.ui.main.eventcreation.title.CreateEventTitlePresenter;

@DaggerGenerated
public final class CreateEventTitleModule_ProvidesPresenterFactory implements Factory<CreateEventTitlePresenter> {
  private final CreateEventTitleModule module;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  public CreateEventTitleModule_ProvidesPresenterFactory(
      CreateEventTitleModule module, Provider<EventsInteractor> eventsInteractorProvider) {
    this.module = module;
    this.eventsInteractorProvider = eventsInteractorProvider;
  }

  @Override
  public CreateEventTitlePresenter get() {
    // Each call asks the interactor provider again and calls the module again, so without outside
    // caching every get() yields a fresh presenter.
    return providesPresenter(module, eventsInteractorProvider.get());
  }

  public static CreateEventTitleModule_ProvidesPresenterFactory create(
      CreateEventTitleModule module, Provider<EventsInteractor> eventsInteractorProvider) {
    return new CreateEventTitleModule_ProvidesPresenterFactory(module, eventsInteractorProvider);
  }

  public static CreateEventTitlePresenter providesPresenter(
      CreateEventTitleModule instance, EventsInteractor eventsInteractor) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(
        instance.providesPresenter(eventsInteractor));
  }
}
