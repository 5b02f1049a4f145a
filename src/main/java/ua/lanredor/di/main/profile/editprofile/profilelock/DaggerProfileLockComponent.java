/*
 * Builds a component that gives a ProfileLockBottomSheetDialogFragment its
 * ProfileLockBottomSheetDialogPresenter. The Builder requires both a ProfileLockModule and a
 * MainComponent, and build hands them to the private constructor. The constructor wires a caching
 * provider around the module's presenter factory. Each inject call takes the presenter from that
 * provider, so every fragment injected through one component instance gets the same presenter
 * object. The MainComponent is required by build, but nothing else here reads it.
 */
package ua.lanredor.di.main.profile.editprofile.profilelock;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.ui.main.dialogs.profilelock.ProfileLockBottomSheetDialogFragment;
import ua.lanredor.ui.main.dialogs.profilelock.ProfileLockBottomSheetDialogFragment_MembersInjector;
import ua.lanredor.ui.main.dialogs.profilelock.ProfileLockBottomSheetDialogPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerProfileLockComponent implements ProfileLockComponent {
  private final DaggerProfileLockComponent profileLockComponent = this;

  private Provider<ProfileLockBottomSheetDialogPresenter> providesPresenterProvider;

  private DaggerProfileLockComponent(ProfileLockModule profileLockModuleParam,
      MainComponent mainComponentParam) {

    initialize(profileLockModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ProfileLockModule profileLockModuleParam,
      final MainComponent mainComponentParam) {
    // DoubleCheck keeps the first presenter the factory returns. Later get calls hand back that
    // same object instead of calling the module again, and the presenter is not created until the
    // first injection.
    this.providesPresenterProvider = DoubleCheck.provider(ProfileLockModule_ProvidesPresenterFactory.create(profileLockModuleParam));
  }

  @Override
  public void inject(ProfileLockBottomSheetDialogFragment target) {
    injectProfileLockBottomSheetDialogFragment(target);
  }

  private ProfileLockBottomSheetDialogFragment injectProfileLockBottomSheetDialogFragment(
      ProfileLockBottomSheetDialogFragment instance) {
    // On the first injection, this get is what actually runs the module's providesPresenter. Later
    // injections reuse that result.
    ProfileLockBottomSheetDialogFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProfileLockModule profileLockModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public Builder profileLockModule(ProfileLockModule profileLockModule) {
      this.profileLockModule = Preconditions.checkNotNull(profileLockModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public ProfileLockComponent build() {
      // Throws IllegalStateException naming the missing class if a setter was never called. Each
      // setter already rejects null with a NullPointerException, so a built component always holds
      // both values.
      Preconditions.checkBuilderRequirement(profileLockModule, ProfileLockModule.class);
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerProfileLockComponent(profileLockModule, mainComponent);
    }
  }
}
