/*
 * Sets the presenter field of an already constructed CancelEventDialog through Dagger's
 * MembersInjector contract, taking the value from a provider captured at construction.
 */
package ua.lanredor.ui.main.dialogs.cancelevent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CancelEventDialog_MembersInjector implements MembersInjector<CancelEventDialog> {
  private final Provider<CancelEventPresenter> presenterProvider;

  public CancelEventDialog_MembersInjector(Provider<CancelEventPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CancelEventDialog> create(
      Provider<CancelEventPresenter> presenterProvider) {
    return new CancelEventDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CancelEventDialog instance) {
    // The provider is asked again on each call, so injecting the same dialog twice replaces its
    // presenter with whatever the provider returns the second time.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.dialogs.cancelevent.CancelEventDialog.presenter")
  public static void injectPresenter(CancelEventDialog instance, CancelEventPresenter presenter) {
    // Throws NullPointerException if instance is null; a null presenter is stored as is.
    instance.presenter = presenter;
  }
}
