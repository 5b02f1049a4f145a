/*
 * Creates an InteractionsPresenter by calling the module's providesPresenter with an
 * EventsInteractor taken from the supplied provider. It holds no cache, so each get() builds a new
 * presenter, and the caller wraps it when one shared instance is wanted.
 */
package ua.lanredor.di.main.detailed.interactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.ui.main.detailed.interactions.InteractionsPresenter;

@DaggerGenerated
public final class InteractionsModule_ProvidesPresenterFactory implements Factory<InteractionsPresenter> {
  private final InteractionsModule module;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  public InteractionsModule_ProvidesPresenterFactory(InteractionsModule module,
      Provider<EventsInteractor> eventsInteractorProvider) {
    this.module = module;
    this.eventsInteractorProvider = eventsInteractorProvider;
  }

  @Override
  public InteractionsPresenter get() {
    // The interactor is fetched from its provider on every call, just before the module method
    // runs.
    return providesPresenter(module, eventsInteractorProvider.get());
  }

  public static InteractionsModule_ProvidesPresenterFactory create(InteractionsModule module,
      Provider<EventsInteractor> eventsInteractorProvider) {
    return new InteractionsModule_ProvidesPresenterFactory(module, eventsInteractorProvider);
  }

  public static InteractionsPresenter providesPresenter(InteractionsModule instance,
      EventsInteractor eventsInteractor) {
    // If the module method returns null, this throws NullPointerException instead of passing null
    // on to the fragment.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(eventsInteractor));
  }
}
