/*
 * Produces a LastPositionsPresenter by reading a LocationInteractor from its provider and passing
 * it to LastPositionsModule.providesPresenter. The static create method packages the module and
 * provider for a component, and get may be called repeatedly.
 */
package ua.lanredor.di.main.eventcreation.location.lastpositions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.LocationInteractor;
import ua.lanredor.ui.main.eventcreation.location.lastpositions.LastPositionsPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LastPositionsModule_ProvidesPresenterFactory implements Factory<LastPositionsPresenter> {
  private final LastPositionsModule module;

  private final Provider<LocationInteractor> locationInteractorProvider;

  public LastPositionsModule_ProvidesPresenterFactory(LastPositionsModule module,
      Provider<LocationInteractor> locationInteractorProvider) {
    this.module = module;
    this.locationInteractorProvider = locationInteractorProvider;
  }

  // Returns a new presenter on each call unless the caller caches it. DaggerLastPositionsComponent
  // wraps this factory in DoubleCheck for that.
  @Override
  public LastPositionsPresenter get() {
    return providesPresenter(module, locationInteractorProvider.get());
  }

  public static LastPositionsModule_ProvidesPresenterFactory create(LastPositionsModule module,
      Provider<LocationInteractor> locationInteractorProvider) {
    return new LastPositionsModule_ProvidesPresenterFactory(module, locationInteractorProvider);
  }

  // Usable without a provider. Throws NullPointerException if the module returns null instead of a
  // presenter.
  public static LastPositionsPresenter providesPresenter(LastPositionsModule instance,
      LocationInteractor locationInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(locationInteractor));
  }
}
