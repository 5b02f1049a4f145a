/*
 * Dagger component that fills a LoginFragment with a Facebook CallbackManager and LoginManager, a
 * GoogleSignInClient and a LoginPresenter. Both LoginModule and MainComponent must be supplied to
 * the Builder. initialize builds providers in dependency order. LoginModule bindings are wrapped
 * in DoubleCheck, so each is created once per component on first use. Application and the three
 * interactors are fetched from MainComponent through small adapter classes. injectLoginFragment
 * pulls each binding and hands it to LoginFragment_MembersInjector.
 */
package ua.lanredor.di.auth.login;

import android.app.Application;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.AuthInteractor;
import ua.lanredor.domain.interactor.CategoriesInteractor;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.auth.login.LoginFragment;
import ua.lanredor.ui.auth.login.LoginFragment_MembersInjector;
import ua.lanredor.ui.auth.login.LoginPresenter;

@DaggerGenerated
public final class DaggerLoginComponent implements LoginComponent {
  private final DaggerLoginComponent loginComponent = this;

  /**
   * Adapter over MainComponent.application(). It is not memoized, but in this component it is read
   * only by the memoized Google client factory.
   */
  private Provider<Application> applicationProvider;

  private Provider<LoginManager> providesFacebookLoginManagerProvider;

  private Provider<CallbackManager> providesFacebookCallbackManagerProvider;

  private Provider<GoogleSignInClient> providesGoogleSignInClientProvider;

  private Provider<GoogleSignInOptions> providesGoogleSignInOptionsProvider;

  private Provider<LoginPresenter> providesPresenterProvider;

  /**
   * The interactor providers are unwrapped adapters over MainComponent. Only the memoized
   * presenter factory reads them, so each is queried at most once per component.
   */
  private Provider<AuthInteractor> authInteractorProvider;

  private Provider<UsersInteractor> usersInteractorProvider;

  private Provider<CategoriesInteractor> categoriesInteractorProvider;

  private DaggerLoginComponent(LoginModule loginModuleParam, MainComponent mainComponentParam) {

    initialize(loginModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final LoginModule loginModuleParam,
      final MainComponent mainComponentParam) {
    // Created first because the LoginManager factory on the next line takes this provider. Both
    // share the same DoubleCheck instance, so the CallbackManager given to
    // providesFacebookLoginManager and the one injected into the fragment are the same object.
    this.providesFacebookCallbackManagerProvider = DoubleCheck.provider(LoginModule_ProvidesFacebookCallbackManagerFactory.create(loginModuleParam));
    this.providesFacebookLoginManagerProvider = DoubleCheck.provider(LoginModule_ProvidesFacebookLoginManagerFactory.create(loginModuleParam, providesFacebookCallbackManagerProvider));
    // Options and the Application adapter are set up before the client factory that consumes them.
    this.providesGoogleSignInOptionsProvider = DoubleCheck.provider(LoginModule_ProvidesGoogleSignInOptionsFactory.create(loginModuleParam));
    this.applicationProvider = new ua_lanredor_di_main_MainComponent_application(mainComponentParam);
    this.providesGoogleSignInClientProvider = DoubleCheck.provider(LoginModule_ProvidesGoogleSignInClientFactory.create(loginModuleParam, providesGoogleSignInOptionsProvider, applicationProvider));
    this.authInteractorProvider = new ua_lanredor_di_main_MainComponent_authInteractor(mainComponentParam);
    this.usersInteractorProvider = new ua_lanredor_di_main_MainComponent_usersInteractor(mainComponentParam);
    this.categoriesInteractorProvider = new ua_lanredor_di_main_MainComponent_categoriesInteractor(mainComponentParam);
    // The presenter depends only on MainComponent interactors, so it is wired last, after its
    // three adapter providers exist.
    this.providesPresenterProvider = DoubleCheck.provider(LoginModule_ProvidesPresenterFactory.create(loginModuleParam, authInteractorProvider, usersInteractorProvider, categoriesInteractorProvider));
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    injectLoginFragment(loginFragment);
  }

  private LoginFragment injectLoginFragment(LoginFragment instance) {
    // The order of get() calls fixes creation order on the first injection: the CallbackManager is
    // requested first, so it already exists when the LoginManager factory asks for it. Later
    // injections reuse all four cached objects.
    LoginFragment_MembersInjector.injectCallbackManager(instance, providesFacebookCallbackManagerProvider.get());
    LoginFragment_MembersInjector.injectLoginManager(instance, providesFacebookLoginManagerProvider.get());
    LoginFragment_MembersInjector.injectGoogleSignInClient(instance, providesGoogleSignInClientProvider.get());
    LoginFragment_MembersInjector.injectLoginPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately with a NullPointerException. A missing module is therefore reported
     * by build() only when the setter was never called.
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public LoginComponent build() {
      // No default LoginModule is made; build() throws IllegalStateException if either dependency
      // was not set.
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerLoginComponent(loginModule, mainComponent);
    }
  }

  public static final class ua_lanredor_di_main_MainComponent_application implements Provider<Application> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_application(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public Application get() {
      // Each adapter in this class turns a null from MainComponent into a NullPointerException at
      // the moment get() is called.
      return Preconditions.checkNotNullFromComponent(mainComponent.application());
    }
  }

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

  public static final class ua_lanredor_di_main_MainComponent_categoriesInteractor implements Provider<CategoriesInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_categoriesInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public CategoriesInteractor get() {
      return Preconditions.checkNotNullFromComponent(mainComponent.categoriesInteractor());
    }
  }
}
