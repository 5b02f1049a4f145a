/*
 * Fills the presenter field of a ProfileShareBottomSheetDialogFragment with a
 * ProfileShareBottomSheetDialogPresenter. injectMembers fetches one from the stored Provider and
 * delegates to injectPresenter, and that static method can also be called on its own with a ready
 * presenter. This injector is separate from the one for ShareBottomSheetDialogFragment in the same
 * package.
 */
package ua.lanredor.ui.main.dialogs.share;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ProfileShareBottomSheetDialogFragment_MembersInjector implements MembersInjector<ProfileShareBottomSheetDialogFragment> {
  private final Provider<ProfileShareBottomSheetDialogPresenter> presenterProvider;

  public ProfileShareBottomSheetDialogFragment_MembersInjector(
      Provider<ProfileShareBottomSheetDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileShareBottomSheetDialogFragment> create(
      Provider<ProfileShareBottomSheetDialogPresenter> presenterProvider) {
    return new ProfileShareBottomSheetDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileShareBottomSheetDialogFragment instance) {
    // There is one provider lookup per call, with no memo here, so any reuse of presenters comes
    // only from the provider's own binding.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.dialogs.share.ProfileShareBottomSheetDialogFragment.presenter")
  public static void injectPresenter(ProfileShareBottomSheetDialogFragment instance,
      ProfileShareBottomSheetDialogPresenter presenter) {
    // This plain assignment replaces any presenter already set and accepts whatever value is
    // passed, including null.
    instance.presenter = presenter;
  }
}
