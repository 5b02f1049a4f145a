/*
 * Puts a NotReceivedEmailPresenter into a NotReceivedEmailDialog's presenter field. The presenter
 * comes either from the stored Provider through injectMembers, or from a caller of the static
 * injectPresenter.
 */
package ua.lanredor.ui.main.dialogs.notreceivedemail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NotReceivedEmailDialog_MembersInjector implements MembersInjector<NotReceivedEmailDialog> {
  private final Provider<NotReceivedEmailPresenter> presenterProvider;

  public NotReceivedEmailDialog_MembersInjector(
      Provider<NotReceivedEmailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotReceivedEmailDialog> create(
      Provider<NotReceivedEmailPresenter> presenterProvider) {
    return new NotReceivedEmailDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotReceivedEmailDialog instance) {
    // The presenter is fetched at injection time, not when this injector is created, so each
    // injected dialog gets whatever the provider yields then.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.dialogs.notreceivedemail.NotReceivedEmailDialog.presenter")
  public static void injectPresenter(NotReceivedEmailDialog instance,
      NotReceivedEmailPresenter presenter) {
    // This is a direct field write with no null check, and it overwrites any earlier value.
    instance.presenter = presenter;
  }
}
