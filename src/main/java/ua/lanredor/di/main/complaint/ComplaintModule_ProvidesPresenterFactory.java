/*
 * Adapts the complaint module's presenter method to Dagger's Factory interface so a component can
 * build a ComplaintPresenter on demand. On each get() it pulls one EventsInteractor and one
 * UsersInteractor from the stored providers and passes them, with the stored module, to the static
 * providesPresenter helper. That helper is also public, so a component can call it directly with
 * ready-made interactors. The factory adds no caching of its own, so a new presenter comes back on
 * every call unless the caller wraps it.
 */
package ua.lanredor.di.main.complaint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.main.complaint.ComplaintPresenter;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class ComplaintModule_ProvidesPresenterFactory implements Factory<ComplaintPresenter> {
  /**
   * Module instance whose providesPresenter method does the actual construction; it is held for
   * the life of the factory and reused on every get().
   */
  private final ComplaintModule module;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  private final Provider<UsersInteractor> usersInteractorProvider;

  public ComplaintModule_ProvidesPresenterFactory(ComplaintModule module,
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<UsersInteractor> usersInteractorProvider) {
    this.module = module;
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.usersInteractorProvider = usersInteractorProvider;
  }

  @Override
  public ComplaintPresenter get() {
    // Arguments are evaluated left to right, so the events interactor is requested before the
    // users interactor on every call.
    return providesPresenter(module, eventsInteractorProvider.get(), usersInteractorProvider.get());
  }

  public static ComplaintModule_ProvidesPresenterFactory create(ComplaintModule module,
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<UsersInteractor> usersInteractorProvider) {
    return new ComplaintModule_ProvidesPresenterFactory(module, eventsInteractorProvider, usersInteractorProvider);
  }

  public static ComplaintPresenter providesPresenter(ComplaintModule instance,
      EventsInteractor eventsInteractor, UsersInteractor usersInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null presenter never reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(eventsInteractor, usersInteractor));
  }
}
