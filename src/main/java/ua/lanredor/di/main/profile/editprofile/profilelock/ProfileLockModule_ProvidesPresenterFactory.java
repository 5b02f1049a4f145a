/*
 * Adapts ProfileLockModule.providesPresenter to Dagger's Factory interface so a component can use
 * it as a provider. The get method calls the module on every invocation and caches nothing itself.
 * Reuse of one presenter comes from the DoubleCheck wrapper the component puts around this
 * factory.
 */
package ua.lanredor.di.main.profile.editprofile.profilelock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.lanredor.ui.main.dialogs.profilelock.ProfileLockBottomSheetDialogPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileLockModule_ProvidesPresenterFactory implements Factory<ProfileLockBottomSheetDialogPresenter> {
  private final ProfileLockModule module;

  public ProfileLockModule_ProvidesPresenterFactory(ProfileLockModule module) {
    this.module = module;
  }

  @Override
  public ProfileLockBottomSheetDialogPresenter get() {
    return providesPresenter(module);
  }

  public static ProfileLockModule_ProvidesPresenterFactory create(ProfileLockModule module) {
    return new ProfileLockModule_ProvidesPresenterFactory(module);
  }

  public static ProfileLockBottomSheetDialogPresenter providesPresenter(
      ProfileLockModule instance) {
    // If the module returns null, a NullPointerException is thrown here instead of the null
    // reaching the fragment.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter());
  }
}
