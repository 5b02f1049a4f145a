/*
 * Adapts NotificationsModule's providesPresenter method to a Factory. Each get first takes a
 * UsersInteractor from the supplied provider and then asks the module for a presenter built with
 * it. Both the lookup and the module call repeat on every get, because this class keeps no result.
 * The static providesPresenter performs the module call alone for callers that already have an
 * interactor.
 */
package ua.lanredor.di.main.profile.settings.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.main.profile.settings.notifications.NotificationsPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsModule_ProvidesPresenterFactory implements Factory<NotificationsPresenter> {
  private final NotificationsModule module;

  private final Provider<UsersInteractor> usersInteractorProvider;

  public NotificationsModule_ProvidesPresenterFactory(NotificationsModule module,
      Provider<UsersInteractor> usersInteractorProvider) {
    this.module = module;
    this.usersInteractorProvider = usersInteractorProvider;
  }

  @Override
  public NotificationsPresenter get() {
    // The interactor is fetched before the module runs. An exception from the interactor provider
    // therefore stops the call before any presenter is made.
    return providesPresenter(module, usersInteractorProvider.get());
  }

  public static NotificationsModule_ProvidesPresenterFactory create(NotificationsModule module,
      Provider<UsersInteractor> usersInteractorProvider) {
    return new NotificationsModule_ProvidesPresenterFactory(module, usersInteractorProvider);
  }

  public static NotificationsPresenter providesPresenter(NotificationsModule instance,
      UsersInteractor usersInteractor) {
    // A null presenter returned by the module is reported here as a NullPointerException and never
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(usersInteractor));
  }
}
