/*
 * Dagger component that injects a ForgotPresenter into a ForgotFragment. The Builder collects a
 * ForgotModule, defaulting to a new one, and a required MainComponent. initialize then bridges
 * MainComponent's AuthInteractor into a provider and wraps the presenter factory in DoubleCheck.
 * As a result, one presenter is created lazily and then reused by every inject call on this
 * component.
 */
package ua.lanredor.di.auth.forgot;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.AuthInteractor;
import ua.lanredor.ui.auth.forgot.ForgotFragment;
import ua.lanredor.ui.auth.forgot.ForgotFragment_MembersInjector;
import ua.lanredor.ui.auth.forgot.ForgotPresenter;

@DaggerGenerated
public final class DaggerForgotComponent implements ForgotComponent {
  private final DaggerForgotComponent forgotComponent = this;

  private Provider<AuthInteractor> authInteractorProvider;

  private Provider<ForgotPresenter> providesPresenterProvider;

  private DaggerForgotComponent(ForgotModule forgotModuleParam,
      MainComponent mainComponentParam) {

    initialize(forgotModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ForgotModule forgotModuleParam,
      final MainComponent mainComponentParam) {
    // Adapter that asks the parent MainComponent for its AuthInteractor each time get() runs.
    this.authInteractorProvider = new ua_lanredor_di_main_MainComponent_authInteractor(mainComponentParam);
    // DoubleCheck memoizes the first presenter built, so MainComponent's authInteractor() is
    // called only once per component.
    this.providesPresenterProvider = DoubleCheck.provider(ForgotModule_ProvidesPresenterFactory.create(forgotModuleParam, authInteractorProvider));
  }

  @Override
  public void inject(ForgotFragment forgotFragment) {
    injectForgotFragment(forgotFragment);
  }

  private ForgotFragment injectForgotFragment(ForgotFragment instance) {
    // The presenter is first built here, on the first injection, not when the component is
    // constructed.
    ForgotFragment_MembersInjector.injectForgotPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ForgotModule forgotModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public Builder forgotModule(ForgotModule forgotModule) {
      this.forgotModule = Preconditions.checkNotNull(forgotModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public ForgotComponent build() {
      // ForgotModule is optional: when the caller skips forgotModule(), a default instance is
      // created.
      if (forgotModule == null) {
        this.forgotModule = new ForgotModule();
      }
      // MainComponent has no default; build() throws IllegalStateException if it was never set.
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerForgotComponent(forgotModule, mainComponent);
    }
  }

  public static final class ua_lanredor_di_main_MainComponent_authInteractor implements Provider<AuthInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_authInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public AuthInteractor get() {
      // Throws a NullPointerException if MainComponent's authInteractor() returns null.
      return Preconditions.checkNotNullFromComponent(mainComponent.authInteractor());
    }
  }
}
