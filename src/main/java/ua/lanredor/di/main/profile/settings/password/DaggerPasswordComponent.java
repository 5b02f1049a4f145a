/*
 * Wires the password-change screen. Builder collects a PasswordModule and a MainComponent,
 * initialize connects the providers once, and inject gives a PasswordChangeFragment its presenter.
 * The presenter is built from the parent's UsersInteractor and the module's
 * PasswordStrengthCalculator. Both the calculator and the presenter are wrapped in DoubleCheck, so
 * one component instance creates each at most once and reuses it for every later injection.
 */
package ua.lanredor.di.main.profile.settings.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.main.profile.settings.password.PasswordChangeFragment;
import ua.lanredor.ui.main.profile.settings.password.PasswordChangeFragment_MembersInjector;
import ua.lanredor.ui.main.profile.settings.password.PasswordChangePresenter;
import ua.lanredor.utils.PasswordStrengthCalculator;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPasswordComponent implements PasswordComponent {
  private final DaggerPasswordComponent passwordComponent = this;

  private Provider<UsersInteractor> usersInteractorProvider;

  private Provider<PasswordStrengthCalculator> providesPasswordStrengthCalculatorProvider;

  // Memoized by DoubleCheck: the first get() builds the presenter and later calls return that same
  // object, so two fragments injected by one component share one presenter.
  private Provider<PasswordChangePresenter> providesPresenterProvider;

  private DaggerPasswordComponent(PasswordModule passwordModuleParam,
      MainComponent mainComponentParam) {

    initialize(passwordModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PasswordModule passwordModuleParam,
      final MainComponent mainComponentParam) {
    this.usersInteractorProvider = new ua_lanredor_di_main_MainComponent_usersInteractor(mainComponentParam);
    this.providesPasswordStrengthCalculatorProvider = DoubleCheck.provider(PasswordModule_ProvidesPasswordStrengthCalculatorFactory.create(passwordModuleParam));
    // Must come after the two lines above, because the factory captures both provider fields when
    // it is created; moved earlier, it would hold null providers.
    this.providesPresenterProvider = DoubleCheck.provider(PasswordModule_ProvidesPresenterFactory.create(passwordModuleParam, usersInteractorProvider, providesPasswordStrengthCalculatorProvider));
  }

  @Override
  public void inject(PasswordChangeFragment passwordChangeFragment) {
    injectPasswordChangeFragment(passwordChangeFragment);
  }

  private PasswordChangeFragment injectPasswordChangeFragment(
      PasswordChangeFragment instance) {
    // Nothing is fetched from MainComponent until this first get() builds the presenter;
    // construction only links providers.
    PasswordChangeFragment_MembersInjector.injectPasswordChangePresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PasswordModule passwordModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public PasswordComponent build() {
      // The module is optional here: if none was passed, a default PasswordModule is created. A
      // missing MainComponent still makes build throw IllegalStateException.
      if (passwordModule == null) {
        this.passwordModule = new PasswordModule();
      }
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerPasswordComponent(passwordModule, mainComponent);
    }

    public Builder passwordModule(PasswordModule passwordModule) {
      this.passwordModule = Preconditions.checkNotNull(passwordModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }
  }

  public static final class ua_lanredor_di_main_MainComponent_usersInteractor implements Provider<UsersInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_usersInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public UsersInteractor get() {
      // Calls the parent on each get() without caching of its own, and throws NullPointerException
      // if the parent returns null.
      return Preconditions.checkNotNullFromComponent(mainComponent.usersInteractor());
    }
  }
}
