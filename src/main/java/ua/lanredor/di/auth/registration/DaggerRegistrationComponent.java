/*
 * Supplies a RegistrationFragment with a presenter that depends on an auth interactor from a
 * parent MainComponent and on a password strength calculator from RegistrationModule. The Builder
 * creates a default module if none was set and requires the parent. initialize links three
 * providers in dependency order. The calculator and presenter providers are memoized with
 * DoubleCheck, so each is created at most once per component. The auth interactor is fetched from
 * the parent whenever it is resolved.
 */
package ua.lanredor.di.auth.registration;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.AuthInteractor;
import ua.lanredor.ui.auth.registration.RegistrationFragment;
import ua.lanredor.ui.auth.registration.RegistrationFragment_MembersInjector;
import ua.lanredor.ui.auth.registration.RegistrationPresenter;
import ua.lanredor.utils.PasswordStrengthCalculator;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRegistrationComponent implements RegistrationComponent {
  private final DaggerRegistrationComponent registrationComponent = this;

  private Provider<AuthInteractor> authInteractorProvider;

  private Provider<RegistrationPresenter> providesPresenterProvider;

  private Provider<PasswordStrengthCalculator> providesPasswordStrengthProvider;

  private DaggerRegistrationComponent(RegistrationModule registrationModuleParam,
      MainComponent mainComponentParam) {

    initialize(registrationModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final RegistrationModule registrationModuleParam,
      final MainComponent mainComponentParam) {
    // Not memoized: each resolution calls MainComponent.authInteractor(). With the presenter
    // memoized, this happens only when the presenter is first built.
    this.authInteractorProvider = new ua_lanredor_di_main_MainComponent_authInteractor(mainComponentParam);
    // This provider must be assigned before the presenter factory is created, because that factory
    // captures the field's current value. In the reverse order the factory would capture null and
    // fail on its first get().
    this.providesPasswordStrengthProvider = DoubleCheck.provider(RegistrationModule_ProvidesPasswordStrengthFactory.create(registrationModuleParam));
    this.providesPresenterProvider = DoubleCheck.provider(RegistrationModule_ProvidesPresenterFactory.create(registrationModuleParam, authInteractorProvider, providesPasswordStrengthProvider));
  }

  @Override
  public void inject(RegistrationFragment activity) {
    injectRegistrationFragment(activity);
  }

  private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
    // Only the presenter is injected. The calculator reaches the fragment only through whatever
    // the presenter keeps.
    RegistrationFragment_MembersInjector.injectRegistrationPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  // Adapts MainComponent.authInteractor() to a Provider, with a null check on every call and no
  // caching.
  public static final class ua_lanredor_di_main_MainComponent_authInteractor implements Provider<AuthInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_authInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public AuthInteractor get() {
      return Preconditions.checkNotNullFromComponent(mainComponent.authInteractor());
    }
  }

  public static final class Builder {
    private RegistrationModule registrationModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public Builder registrationModule(RegistrationModule registrationModule) {
      this.registrationModule = Preconditions.checkNotNull(registrationModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    /**
     * A missing module is replaced by a new RegistrationModule. A missing parent makes
     * checkBuilderRequirement throw, and the setters reject null at once.
     */
    public RegistrationComponent build() {
      if (registrationModule == null) {
        this.registrationModule = new RegistrationModule();
      }
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerRegistrationComponent(registrationModule, mainComponent);
    }
  }
}
