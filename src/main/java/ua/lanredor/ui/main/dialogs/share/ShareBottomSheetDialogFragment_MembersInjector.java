/*
 * Sets a ShareBottomSheetDialogFragment's presenter from a Dagger Provider of
 * ShareBottomSheetDialogPresenter. The flow runs from create or the constructor to storing the
 * provider, then injectMembers calls get() on it, and injectPresenter writes the result into the
 * fragment.
 */
package ua.lanredor.ui.main.dialogs.share;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ShareBottomSheetDialogFragment_MembersInjector implements MembersInjector<ShareBottomSheetDialogFragment> {
  private final Provider<ShareBottomSheetDialogPresenter> presenterProvider;

  public ShareBottomSheetDialogFragment_MembersInjector(
      Provider<ShareBottomSheetDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShareBottomSheetDialogFragment> create(
      Provider<ShareBottomSheetDialogPresenter> presenterProvider) {
    return new ShareBottomSheetDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShareBottomSheetDialogFragment instance) {
    // Injection must happen before the fragment uses its presenter, because until then the field
    // holds whatever it had before.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.dialogs.share.ShareBottomSheetDialogFragment.presenter")
  public static void injectPresenter(ShareBottomSheetDialogFragment instance,
      ShareBottomSheetDialogPresenter presenter) {
    // This writes directly into the fragment's field, so the field has to stay reachable from this
    // class.
    instance.presenter = presenter;
  }
}
