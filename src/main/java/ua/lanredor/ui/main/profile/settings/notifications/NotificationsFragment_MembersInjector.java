/*
 * Sets the notificationsPresenter field of a NotificationsFragment. injectMembers asks the stored
 * Provider for a presenter, and the static injectNotificationsPresenter does the write, so a
 * caller that already holds a presenter can skip the provider.
 */
package ua.lanredor.ui.main.profile.settings.notifications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<NotificationsPresenter> notificationsPresenterProvider;

  public NotificationsFragment_MembersInjector(
      Provider<NotificationsPresenter> notificationsPresenterProvider) {
    this.notificationsPresenterProvider = notificationsPresenterProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<NotificationsPresenter> notificationsPresenterProvider) {
    return new NotificationsFragment_MembersInjector(notificationsPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // If instance is null, the provider is still called before the field write throws
    // NullPointerException.
    injectNotificationsPresenter(instance, notificationsPresenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.profile.settings.notifications.NotificationsFragment.notificationsPresenter")
  public static void injectNotificationsPresenter(NotificationsFragment instance,
      NotificationsPresenter notificationsPresenter) {
    // The write replaces any presenter already set, and it compiles only while the field stays
    // visible to this package.
    instance.notificationsPresenter = notificationsPresenter;
  }
}
