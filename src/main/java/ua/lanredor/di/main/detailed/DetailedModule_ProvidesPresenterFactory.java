/*
 * Adapts the detailed module's presenter method to Dagger's Factory interface so a component can
 * build a DetailedPresenter from four interactors. Each get() pulls one events, users, categories
 * and location interactor from the stored providers, in that order, and passes them with the
 * stored module to the static providesPresenter helper. The helper checks the result for null and
 * is public, so it can also be called directly with ready-made interactors. Nothing is cached
 * here, so every get() returns whatever new presenter the module method builds.
 */
package ua.lanredor.di.main.detailed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.CategoriesInteractor;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.domain.interactor.LocationInteractor;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.main.detailed.DetailedPresenter;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class DetailedModule_ProvidesPresenterFactory implements Factory<DetailedPresenter> {
  /**
   * Module whose providesPresenter method performs the construction; the four providers below
   * supply its arguments in the same order as its parameters.
   */
  private final DetailedModule module;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  private final Provider<UsersInteractor> usersInteractorProvider;

  private final Provider<CategoriesInteractor> categoriesInteractorProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  public DetailedModule_ProvidesPresenterFactory(DetailedModule module,
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<CategoriesInteractor> categoriesInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider) {
    this.module = module;
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.usersInteractorProvider = usersInteractorProvider;
    this.categoriesInteractorProvider = categoriesInteractorProvider;
    this.locationInteractorProvider = locationInteractorProvider;
  }

  @Override
  public DetailedPresenter get() {
    // Java evaluates these arguments left to right, so the providers are queried in the order
    // events, users, categories, location; any side effect or failure in an earlier provider
    // happens before the later ones run.
    return providesPresenter(module, eventsInteractorProvider.get(), usersInteractorProvider.get(), categoriesInteractorProvider.get(), locationInteractorProvider.get());
  }

  public static DetailedModule_ProvidesPresenterFactory create(DetailedModule module,
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<CategoriesInteractor> categoriesInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider) {
    return new DetailedModule_ProvidesPresenterFactory(module, eventsInteractorProvider, usersInteractorProvider, categoriesInteractorProvider, locationInteractorProvider);
  }

  public static DetailedPresenter providesPresenter(DetailedModule instance,
      EventsInteractor eventsInteractor, UsersInteractor usersInteractor,
      CategoriesInteractor categoriesInteractor, LocationInteractor locationInteractor) {
    // The module result is checked so that a null presenter fails here with a NullPointerException
    // instead of surfacing later in the fragment.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(eventsInteractor, usersInteractor, categoriesInteractor, locationInteractor));
  }
}
