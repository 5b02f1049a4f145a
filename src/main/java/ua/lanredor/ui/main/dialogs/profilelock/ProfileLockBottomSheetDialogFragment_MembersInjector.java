/*
 * Gives a ProfileLockBottomSheetDialogFragment its ProfileLockBottomSheetDialogPresenter. It keeps
 * one Provider, and injectMembers pulls a presenter from it and hands it to the static
 * injectPresenter, which sets the fragment's field. Code that already has a presenter can call
 * injectPresenter directly.
 */
package ua.lanredor.ui.main.dialogs.profilelock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ProfileLockBottomSheetDialogFragment_MembersInjector implements MembersInjector<ProfileLockBottomSheetDialogFragment> {
  private final Provider<ProfileLockBottomSheetDialogPresenter> presenterProvider;

  public ProfileLockBottomSheetDialogFragment_MembersInjector(
      Provider<ProfileLockBottomSheetDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileLockBottomSheetDialogFragment> create(
      Provider<ProfileLockBottomSheetDialogPresenter> presenterProvider) {
    return new ProfileLockBottomSheetDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileLockBottomSheetDialogFragment instance) {
    // Running injection twice on the same fragment calls get() twice and keeps only the second
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.dialogs.profilelock.ProfileLockBottomSheetDialogFragment.presenter")
  public static void injectPresenter(ProfileLockBottomSheetDialogFragment instance,
      ProfileLockBottomSheetDialogPresenter presenter) {
    // The field must be visible from this class in the same package for this assignment to
    // compile.
    instance.presenter = presenter;
  }
}
