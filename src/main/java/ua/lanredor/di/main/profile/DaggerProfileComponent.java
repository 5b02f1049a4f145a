/*
 * Wires a ProfileFragment with its presenter. A nested adapter forwards the parent MainComponent's
 * users interactor to the presenter factory. That factory is wrapped so the presenter is created
 * once per component and shared by every fragment this component injects. Unlike the popular and
 * not-received-email builders, this builder has no default module, so both the module and the
 * parent must be supplied before build().
 */
package ua.lanredor.di.main.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.main.profile.ProfileFragment;
import ua.lanredor.ui.main.profile.ProfileFragment_MembersInjector;
import ua.lanredor.ui.main.profile.ProfilePresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerProfileComponent implements ProfileComponent {
  private Provider<UsersInteractor> usersInteractorProvider;

  private Provider<ProfilePresenter> providesPresenterProvider;

  private final DaggerProfileComponent profileComponent = this;

  private DaggerProfileComponent(ProfileModule profileModuleParam,
      MainComponent mainComponentParam) {

    initialize(profileModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ProfileModule profileModuleParam,
      final MainComponent mainComponentParam) {
    // The adapter must exist before the factory below captures it. The parent is not queried until
    // the presenter is first requested.
    this.usersInteractorProvider = new ua_lanredor_di_main_MainComponent_usersInteractor(mainComponentParam);
    this.providesPresenterProvider = DoubleCheck.provider(ProfileModule_ProvidesPresenterFactory.create(profileModuleParam, usersInteractorProvider));
  }

  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    // The first inject call builds the presenter, and later calls reuse it.
    ProfileFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ProfileFragment profileFragment) {
    injectProfileFragment(profileFragment);
  }

  // Each get() asks the parent again and throws NullPointerException if the parent returns null.
  public static final class ua_lanredor_di_main_MainComponent_usersInteractor implements Provider<UsersInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_usersInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public UsersInteractor get() {
      return Preconditions.checkNotNullFromComponent(mainComponent.usersInteractor());
    }
  }

  public static final class Builder {
    private ProfileModule profileModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public ProfileComponent build() {
      // No default ProfileModule is created here, so build() throws IllegalStateException if
      // profileModule(...) was not called.
      Preconditions.checkBuilderRequirement(profileModule, ProfileModule.class);
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerProfileComponent(profileModule, mainComponent);
    }

    @SuppressWarnings("unchecked")
    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      // Null is rejected at once with NullPointerException.
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }
  }
}
