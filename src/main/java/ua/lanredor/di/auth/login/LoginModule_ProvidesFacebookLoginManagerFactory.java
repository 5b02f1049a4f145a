/*
 * Produces the Facebook LoginManager by passing a CallbackManager from its provider to
 * LoginModule.providesFacebookLoginManager.
 */
package ua.lanredor.di.auth.login;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginModule_ProvidesFacebookLoginManagerFactory implements Factory<LoginManager> {
  private final LoginModule module;

  private final Provider<CallbackManager> callbackManagerProvider;

  public LoginModule_ProvidesFacebookLoginManagerFactory(LoginModule module,
      Provider<CallbackManager> callbackManagerProvider) {
    this.module = module;
    this.callbackManagerProvider = callbackManagerProvider;
  }

  @Override
  public LoginManager get() {
    // In DaggerLoginComponent the CallbackManager provider is a DoubleCheck, so the same
    // CallbackManager instance reaches every LoginManager built there.
    return providesFacebookLoginManager(module, callbackManagerProvider.get());
  }

  public static LoginModule_ProvidesFacebookLoginManagerFactory create(LoginModule module,
      Provider<CallbackManager> callbackManagerProvider) {
    return new LoginModule_ProvidesFacebookLoginManagerFactory(module, callbackManagerProvider);
  }

  public static LoginManager providesFacebookLoginManager(LoginModule instance,
      CallbackManager callbackManager) {
    // A null LoginManager from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFacebookLoginManager(callbackManager));
  }
}
