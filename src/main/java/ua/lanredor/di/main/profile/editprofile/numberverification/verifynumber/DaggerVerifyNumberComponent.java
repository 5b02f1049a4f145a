/*
 * Wires the code-entry step of number verification. It takes a UsersInteractor from a parent
 * MainComponent, has VerifyNumberModule turn it into a VerifyNumberPresenter, and sets that
 * presenter on a VerifyNumberFragment. The Builder supplies the module and parent to the private
 * constructor, whose initialize call builds the providers once; inject only reads them afterwards.
 * The builder has no default for the module, so callers must pass both dependencies.
 */
package ua.lanredor.di.main.profile.editprofile.numberverification.verifynumber;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.main.profile.editprofile.numberverification.verifynumber.VerifyNumberFragment;
import ua.lanredor.ui.main.profile.editprofile.numberverification.verifynumber.VerifyNumberFragment_MembersInjector;
import ua.lanredor.ui.main.profile.editprofile.numberverification.verifynumber.VerifyNumberPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerVerifyNumberComponent implements VerifyNumberComponent {
  private final DaggerVerifyNumberComponent verifyNumberComponent = this;

  private Provider<UsersInteractor> usersInteractorProvider;

  private Provider<VerifyNumberPresenter> providesPresenterProvider;

  private DaggerVerifyNumberComponent(VerifyNumberModule verifyNumberModuleParam,
      MainComponent mainComponentParam) {

    initialize(verifyNumberModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final VerifyNumberModule verifyNumberModuleParam,
      final MainComponent mainComponentParam) {
    this.usersInteractorProvider = new ua_lanredor_di_main_MainComponent_usersInteractor(mainComponentParam);
    // Memoized per component: the presenter is built on first injection and shared by every
    // fragment injected through this instance. The interactor provider must already be set, since
    // create keeps the value it is passed now.
    this.providesPresenterProvider = DoubleCheck.provider(VerifyNumberModule_ProvidesPresenterFactory.create(verifyNumberModuleParam, usersInteractorProvider));
  }

  @Override
  public void inject(VerifyNumberFragment verifyNumberFragment) {
    injectVerifyNumberFragment(verifyNumberFragment);
  }

  // Stores the shared presenter in the fragment; the first call creates it.
  private VerifyNumberFragment injectVerifyNumberFragment(VerifyNumberFragment instance) {
    VerifyNumberFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private VerifyNumberModule verifyNumberModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    /**
     * Null throws NullPointerException immediately.
     */
    public Builder verifyNumberModule(VerifyNumberModule verifyNumberModuleParam) {
      this.verifyNumberModule = Preconditions.checkNotNull(verifyNumberModuleParam);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponentParam) {
      this.mainComponent = Preconditions.checkNotNull(mainComponentParam);
      return this;
    }

    /**
     * Both dependencies are required: build throws IllegalStateException naming the missing type,
     * and no default module is created.
     */
    public VerifyNumberComponent build() {
      Preconditions.checkBuilderRequirement(verifyNumberModule, VerifyNumberModule.class);
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerVerifyNumberComponent(verifyNumberModule, mainComponent);
    }
  }

  public static final class ua_lanredor_di_main_MainComponent_usersInteractor implements Provider<UsersInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_usersInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public UsersInteractor get() {
      // Throws NullPointerException if the parent returns null, at first presenter creation.
      return Preconditions.checkNotNullFromComponent(mainComponent.usersInteractor());
    }
  }
}
