/*
 * Builds a CreateEventCategoriesPresenter by handing the module an EventsInteractor and a
 * CategoriesInteractor, each drawn from its own provider. The instance form reads both providers
 * on every get() and caches nothing. The static providesPresenter does the same work for callers
 * that already hold the two interactors.
 */
package ua.lanredor.di.main.eventcreation.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.CategoriesInteractor;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.ui.main.eventcreation.categories.CreateEventCategoriesPresenter;

@DaggerGenerated
public final class CreateEventCategoriesModule_ProvidesPresenterFactory implements Factory<CreateEventCategoriesPresenter> {
  private final CreateEventCategoriesModule module;

  /**
   * Kept as providers rather than values, so nothing is looked up until get() is called.
   */
  private final Provider<EventsInteractor> eventsInteractorProvider;

  private final Provider<CategoriesInteractor> categoriesInteractorProvider;

  public CreateEventCategoriesModule_ProvidesPresenterFactory(CreateEventCategoriesModule module,
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<CategoriesInteractor> categoriesInteractorProvider) {
    this.module = module;
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.categoriesInteractorProvider = categoriesInteractorProvider;
  }

  @Override
  public CreateEventCategoriesPresenter get() {
    // The events interactor is requested before the categories interactor, matching the module
    // method's parameter order.
    return providesPresenter(module, eventsInteractorProvider.get(), categoriesInteractorProvider.get());
  }

  public static CreateEventCategoriesModule_ProvidesPresenterFactory create(
      CreateEventCategoriesModule module, Provider<EventsInteractor> eventsInteractorProvider,
      Provider<CategoriesInteractor> categoriesInteractorProvider) {
    return new CreateEventCategoriesModule_ProvidesPresenterFactory(module, eventsInteractorProvider, categoriesInteractorProvider);
  }

  public static CreateEventCategoriesPresenter providesPresenter(
      CreateEventCategoriesModule instance, EventsInteractor eventsInteractor,
      CategoriesInteractor categoriesInteractor) {
    // A null result from the module becomes a NullPointerException here, so callers never receive
    // a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(eventsInteractor, categoriesInteractor));
  }
}
