/*
 * Creates a MapPresenter by handing an EventsInteractor and a LocationInteractor to
 * MapModule.providesPresenter. The instance form holds the module and two providers and resolves
 * both interactors on each get, events first. The static form takes ready values so a caller can
 * skip the providers.
 */
package ua.lanredor.di.main.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.domain.interactor.LocationInteractor;
import ua.lanredor.ui.main.map.MapPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapModule_ProvidesPresenterFactory implements Factory<MapPresenter> {
  private final MapModule module;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  public MapModule_ProvidesPresenterFactory(MapModule module,
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider) {
    this.module = module;
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.locationInteractorProvider = locationInteractorProvider;
  }

  public static MapModule_ProvidesPresenterFactory create(MapModule module,
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider) {
    return new MapModule_ProvidesPresenterFactory(module, eventsInteractorProvider, locationInteractorProvider);
  }

  public static MapPresenter providesPresenter(MapModule instance,
      EventsInteractor eventsInteractor, LocationInteractor locationInteractor) {
    // NullPointerException is thrown if the module method returns null, so a missing presenter
    // fails here rather than in the fragment.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(eventsInteractor, locationInteractor));
  }

  @Override
  public MapPresenter get() {
    // Every get queries both providers and builds a new presenter, and keeping one presenter per
    // component is left to the DoubleCheck wrapper in DaggerMapComponent.
    return providesPresenter(module, eventsInteractorProvider.get(), locationInteractorProvider.get());
  }
}
