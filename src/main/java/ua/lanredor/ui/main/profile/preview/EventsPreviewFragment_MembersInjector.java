/*
 * Fills two fields of an EventsPreviewFragment, its presenter and a UsersInteractor, each from its
 * own Provider. injectMembers reads the presenter Provider first and then the interactor Provider,
 * assigning each value as soon as it is obtained. The two static setters let either field be set
 * alone, with a value the caller already has.
 */
package ua.lanredor.ui.main.profile.preview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.UsersInteractor;

@DaggerGenerated
public final class EventsPreviewFragment_MembersInjector implements MembersInjector<EventsPreviewFragment> {
  private final Provider<EventsPreviewPresenter> presenterProvider;

  /**
   * Kept apart from the presenter Provider so each dependency is resolved on its own at injection
   * time.
   */
  private final Provider<UsersInteractor> usersInteractorProvider;

  public EventsPreviewFragment_MembersInjector(Provider<EventsPreviewPresenter> presenterProvider,
      Provider<UsersInteractor> usersInteractorProvider) {
    this.presenterProvider = presenterProvider;
    this.usersInteractorProvider = usersInteractorProvider;
  }

  public static MembersInjector<EventsPreviewFragment> create(
      Provider<EventsPreviewPresenter> presenterProvider,
      Provider<UsersInteractor> usersInteractorProvider) {
    return new EventsPreviewFragment_MembersInjector(presenterProvider, usersInteractorProvider);
  }

  @Override
  public void injectMembers(EventsPreviewFragment instance) {
    // If the presenter Provider throws, the interactor field stays unset because its Provider is
    // never reached.
    injectPresenter(instance, presenterProvider.get());
    injectUsersInteractor(instance, usersInteractorProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.profile.preview.EventsPreviewFragment.presenter")
  public static void injectPresenter(EventsPreviewFragment instance,
      EventsPreviewPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.profile.preview.EventsPreviewFragment.usersInteractor")
  public static void injectUsersInteractor(EventsPreviewFragment instance,
      UsersInteractor usersInteractor) {
    instance.usersInteractor = usersInteractor;
  }
}
