/*
 * Produces an EventLocationPickerPresenter by taking a LocationInteractor from the supplied
 * provider and passing it to the module's providesPresenter method. Each get repeats the provider
 * lookup and the module call, with no caching of its own; the component adds reuse by wrapping
 * this factory in DoubleCheck. The static providesPresenter lets a caller that already holds an
 * interactor skip the provider.
 */
package ua.lanredor.di.main.eventcreation.locationpicker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.LocationInteractor;
import ua.lanredor.ui.main.eventcreation.locationpicker.EventLocationPickerPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventLocationPickerModule_ProvidesPresenterFactory implements Factory<EventLocationPickerPresenter> {
  private final EventLocationPickerModule module;

  private final Provider<LocationInteractor> locationInteractorProvider;

  public EventLocationPickerModule_ProvidesPresenterFactory(EventLocationPickerModule module,
      Provider<LocationInteractor> locationInteractorProvider) {
    this.module = module;
    this.locationInteractorProvider = locationInteractorProvider;
  }

  @Override
  public EventLocationPickerPresenter get() {
    return providesPresenter(module, locationInteractorProvider.get());
  }

  public static EventLocationPickerModule_ProvidesPresenterFactory create(EventLocationPickerModule module,
      Provider<LocationInteractor> locationInteractorProvider) {
    return new EventLocationPickerModule_ProvidesPresenterFactory(module, locationInteractorProvider);
  }

  public static EventLocationPickerPresenter providesPresenter(EventLocationPickerModule instance,
      LocationInteractor locationInteractor) {
    // If the module method returns null, NullPointerException is raised here, so no caller ever
    // receives a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(locationInteractor));
  }
}
