/*
 * Wires the detailed-profile screen. The Builder takes a ProfileDetailedModule and a
 * MainComponent, and initialize builds the provider chain once, at construction. Each inject call
 * then sets the presenter field of a ProfileDetailedFragment. UsersInteractor is fetched from
 * MainComponent through a nested adapter provider. The presenter provider is memoized with
 * DoubleCheck, so all fragments injected by one component share one presenter.
 */
package ua.lanredor.di.main.profile.detailed;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.main.profile.detailed.ProfileDetailedFragment;
import ua.lanredor.ui.main.profile.detailed.ProfileDetailedFragment_MembersInjector;
import ua.lanredor.ui.main.profile.detailed.ProfileDetailedPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerProfileDetailedComponent implements ProfileDetailedComponent {
  private final DaggerProfileDetailedComponent profileDetailedComponent = this;

  private Provider<UsersInteractor> usersInteractorProvider;

  private Provider<ProfileDetailedPresenter> providesPresenterProvider;

  private DaggerProfileDetailedComponent(ProfileDetailedModule profileDetailedModuleParam,
      MainComponent mainComponentParam) {
    initialize(profileDetailedModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ProfileDetailedModule profileDetailedModuleParam,
      final MainComponent mainComponentParam) {
    this.usersInteractorProvider = new ua_lanredor_di_main_MainComponent_usersInteractor(mainComponentParam);
    // The factory captures usersInteractorProvider, so that provider must be assigned first.
    // DoubleCheck makes the first get build the presenter and every later get return that same
    // object.
    this.providesPresenterProvider = DoubleCheck.provider(ProfileDetailedModule_ProvidesPresenterFactory.create(profileDetailedModuleParam, usersInteractorProvider));

  }

  @Override
  public void inject(ProfileDetailedFragment fragment) {
    injectProfileDetailedFragment(fragment);
  }

  private ProfileDetailedFragment injectProfileDetailedFragment(ProfileDetailedFragment instance) {
    // The first call here triggers presenter creation, and with it the first
    // MainComponent.usersInteractor lookup.
    ProfileDetailedFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProfileDetailedModule profileDetailedModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public Builder profileDetailedModule(ProfileDetailedModule profileDetailedModule) {
      this.profileDetailedModule = Preconditions.checkNotNull(profileDetailedModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public ProfileDetailedComponent build() {
      // Both builder fields are mandatory: a missing one makes build throw IllegalStateException
      // naming its class, while passing null to a setter fails right away in checkNotNull.
      Preconditions.checkBuilderRequirement(profileDetailedModule, ProfileDetailedModule.class);
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerProfileDetailedComponent(profileDetailedModule, mainComponent);
    }
  }

  public static final class ua_lanredor_di_main_MainComponent_usersInteractor implements Provider<UsersInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_usersInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public UsersInteractor get() {
      // Delegates to MainComponent on every get and throws if it returns null, so a broken parent
      // binding surfaces at injection time rather than later.
      return Preconditions.checkNotNullFromComponent(mainComponent.usersInteractor());
    }
  }
}
