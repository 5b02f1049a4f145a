/*
 * Exposes PopularModule's presenter method through the Factory interface. It holds the module and
 * three interactor providers. get() pulls one value from each provider, in the order events,
 * users, filters, and passes them to the static providesPresenter, which calls the module and
 * rejects a null result.
 */
package ua.lanredor.di.main.popular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.domain.interactor.FiltersInteractor;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.main.popular.PopularPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PopularModule_ProvidesPresenterFactory implements Factory<PopularPresenter> {
  private final PopularModule module;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  private final Provider<UsersInteractor> usersInteractorProvider;

  private final Provider<FiltersInteractor> filtersInteractorProvider;

  public PopularModule_ProvidesPresenterFactory(PopularModule module,
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<FiltersInteractor> filtersInteractorProvider) {
    this.module = module;
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.usersInteractorProvider = usersInteractorProvider;
    this.filtersInteractorProvider = filtersInteractorProvider;
  }

  @Override
  public PopularPresenter get() {
    // Every call fetches fresh values from all three providers and builds a new presenter. In
    // DaggerPopularComponent this runs only once because the factory sits behind DoubleCheck.
    return providesPresenter(module, eventsInteractorProvider.get(), usersInteractorProvider.get(), filtersInteractorProvider.get());
  }

  public static PopularModule_ProvidesPresenterFactory create(PopularModule module,
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<FiltersInteractor> filtersInteractorProvider) {
    // The providers are stored as given and are not invoked until get() is called.
    return new PopularModule_ProvidesPresenterFactory(module, eventsInteractorProvider, usersInteractorProvider, filtersInteractorProvider);
  }

  // Callers that already hold the three interactors can build a presenter without providers. A
  // null from the module method throws NullPointerException rather than returning.
  public static PopularPresenter providesPresenter(PopularModule instance,
      EventsInteractor eventsInteractor, UsersInteractor usersInteractor,
      FiltersInteractor filtersInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(eventsInteractor, usersInteractor, filtersInteractor));
  }
}
