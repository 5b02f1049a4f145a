/*
 * Supplies an AttendeesPresenter by taking a UsersInteractor from the injected provider and
 * handing it to AttendeesModule.providesPresenter. The instance get() path and the static
 * providesPresenter path share one null check. If the module method returns null, the call fails
 * with a NullPointerException instead of passing null on.
 */
package ua.lanredor.di.main.attendees;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.main.attendees.AttendeesPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttendeesModule_ProvidesPresenterFactory implements Factory<AttendeesPresenter> {
  private final AttendeesModule module;

  private final Provider<UsersInteractor> usersInteractorProvider;

  public AttendeesModule_ProvidesPresenterFactory(AttendeesModule module,
      Provider<UsersInteractor> usersInteractorProvider) {
    this.module = module;
    this.usersInteractorProvider = usersInteractorProvider;
  }

  @Override
  public AttendeesPresenter get() {
    // The interactor provider is queried again on each call; any reuse of the presenter comes from
    // whatever wraps this factory.
    return providesPresenter(module, usersInteractorProvider.get());
  }

  public static AttendeesModule_ProvidesPresenterFactory create(AttendeesModule module,
      Provider<UsersInteractor> usersInteractorProvider) {
    return new AttendeesModule_ProvidesPresenterFactory(module, usersInteractorProvider);
  }

  public static AttendeesPresenter providesPresenter(AttendeesModule instance,
      UsersInteractor usersInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(usersInteractor));
  }
}
