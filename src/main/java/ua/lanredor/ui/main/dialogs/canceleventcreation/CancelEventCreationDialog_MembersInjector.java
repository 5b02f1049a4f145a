/*
 * Injects a CancelEventCreationDialog's presenter field after the dialog exists. injectMembers
 * fetches a presenter from the stored provider and delegates the assignment to injectPresenter, so
 * code that already holds a presenter can call injectPresenter alone.
 */
package ua.lanredor.ui.main.dialogs.canceleventcreation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CancelEventCreationDialog_MembersInjector implements MembersInjector<CancelEventCreationDialog> {
  private final Provider<CancelEventCreationPresenter> presenterProvider;

  public CancelEventCreationDialog_MembersInjector(
      Provider<CancelEventCreationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CancelEventCreationDialog> create(
      Provider<CancelEventCreationPresenter> presenterProvider) {
    return new CancelEventCreationDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CancelEventCreationDialog instance) {
    // One provider lookup per injection; calling this twice on the same dialog overwrites the
    // earlier presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.dialogs.canceleventcreation.CancelEventCreationDialog.presenter")
  public static void injectPresenter(CancelEventCreationDialog instance,
      CancelEventCreationPresenter presenter) {
    instance.presenter = presenter;
  }
}
