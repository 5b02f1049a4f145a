/*
 * Produces a CreateEventPricePresenter by taking an EventsInteractor from the supplied provider
 * and handing it to the module's providesPresenter method. Each get repeats both the provider
 * lookup and the module call, caching nothing itself; reuse comes from the component wrapping this
 * factory in DoubleCheck. The static providesPresenter serves callers that already hold an
 * interactor.
 */
package ua.lanredor.di.main.eventcreation.price;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.ui.main.eventcreation.price.CreateEventPricePresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateEventPriceModule_ProvidesPresenterFactory implements Factory<CreateEventPricePresenter> {
  private final CreateEventPriceModule module;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  public CreateEventPriceModule_ProvidesPresenterFactory(CreateEventPriceModule module,
      Provider<EventsInteractor> eventsInteractorProvider) {
    this.module = module;
    this.eventsInteractorProvider = eventsInteractorProvider;
  }

  @Override
  public CreateEventPricePresenter get() {
    return providesPresenter(module, eventsInteractorProvider.get());
  }

  public static CreateEventPriceModule_ProvidesPresenterFactory create(CreateEventPriceModule module,
      Provider<EventsInteractor> eventsInteractorProvider) {
    return new CreateEventPriceModule_ProvidesPresenterFactory(module, eventsInteractorProvider);
  }

  public static CreateEventPricePresenter providesPresenter(CreateEventPriceModule instance,
      EventsInteractor eventsInteractor) {
    // A null returned by the module method raises NullPointerException here instead of being
    // passed on as the presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(eventsInteractor));
  }
}
