/*
 * Supplies a ResendVerificationFragment with a presenter built by ResendModule from an auth
 * interactor owned by a parent MainComponent. The Builder creates a default module when none was
 * set and refuses to build without the parent. initialize wraps the parent's auth interactor in an
 * adapter provider and passes it to a DoubleCheck-memoized presenter factory. Every inject call on
 * one component therefore hands out the same presenter.
 */
package ua.lanredor.di.auth.resendverification;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.AuthInteractor;
import ua.lanredor.ui.auth.resendverification.ResendVerificationFragment;
import ua.lanredor.ui.auth.resendverification.ResendVerificationFragment_MembersInjector;
import ua.lanredor.ui.auth.resendverification.ResendVerificationPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerResendVerificationComponent implements ResendVerificationComponent {
  private final DaggerResendVerificationComponent resendVerificationComponent = this;

  private Provider<AuthInteractor> authInteractorProvider;

  private Provider<ResendVerificationPresenter> providesPresenterProvider;

  private DaggerResendVerificationComponent(ResendModule resendModuleParam,
      MainComponent mainComponentParam) {

    initialize(resendModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ResendModule resendModuleParam,
      final MainComponent mainComponentParam) {
    // Created before the presenter factory because the factory captures this reference. Assigning
    // it afterwards would leave the factory holding null.
    this.authInteractorProvider = new ua_lanredor_di_main_MainComponent_authInteractor(mainComponentParam);
    this.providesPresenterProvider = DoubleCheck.provider(ResendModule_ProvidesPresenterFactory.create(resendModuleParam, authInteractorProvider));
  }

  @Override
  public void inject(ResendVerificationFragment activity) {
    injectResendVerificationFragment(activity);
  }

  private ResendVerificationFragment injectResendVerificationFragment(
      ResendVerificationFragment instance) {
    // The presenter is created on the first injection and returned from the DoubleCheck cache on
    // later ones.
    ResendVerificationFragment_MembersInjector.injectResendPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  // Adapts MainComponent.authInteractor() to a Provider, null-checking each result and caching
  // none.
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
    private ResendModule resendModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public Builder resendModule(ResendModule resendModule) {
      this.resendModule = Preconditions.checkNotNull(resendModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    /**
     * A missing ResendModule is defaulted to a new instance. A missing parent makes
     * checkBuilderRequirement throw, and the setters reject null immediately.
     */
    public ResendVerificationComponent build() {
      if (resendModule == null) {
        this.resendModule = new ResendModule();
      }
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerResendVerificationComponent(resendModule, mainComponent);
    }
  }
}
