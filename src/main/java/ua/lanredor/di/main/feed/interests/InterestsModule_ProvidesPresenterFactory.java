/*
 * Creates an InterestsPresenter by passing an EventsInteractor, read from the supplied provider at
 * call time, to InterestsModule.providesPresenter. get() and the static providesPresenter share
 * that path and neither caches anything, so each get() makes a new presenter unless the caller
 * wraps this factory, as DaggerInterestsComponent does with DoubleCheck.
 */
package ua.lanredor.di.main.feed.interests;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.ui.main.feed.interests.InterestsPresenter;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class InterestsModule_ProvidesPresenterFactory implements Factory<InterestsPresenter> {
  private final InterestsModule module;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  public InterestsModule_ProvidesPresenterFactory(InterestsModule module,
      Provider<EventsInteractor> eventsInteractorProvider) {
    this.module = module;
    this.eventsInteractorProvider = eventsInteractorProvider;
  }

  @Override
  public InterestsPresenter get() {
    return providesPresenter(module, eventsInteractorProvider.get());
  }

  public static InterestsModule_ProvidesPresenterFactory create(InterestsModule module,
      Provider<EventsInteractor> eventsInteractorProvider) {
    return new InterestsModule_ProvidesPresenterFactory(module, eventsInteractorProvider);
  }

  public static InterestsPresenter providesPresenter(InterestsModule instance,
      EventsInteractor eventsInteractor) {
    // A null presenter from the module method throws NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(eventsInteractor));
  }
}
