/*
 * Wraps LoginModule.providesFacebookCallbackManager as a Dagger factory with no dependencies. Each
 * get() asks the module for a CallbackManager without caching it.
 */
package ua.lanredor.di.auth.login;

import com.facebook.CallbackManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LoginModule_ProvidesFacebookCallbackManagerFactory implements Factory<CallbackManager> {
  private final LoginModule module;

  public LoginModule_ProvidesFacebookCallbackManagerFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public CallbackManager get() {
    return providesFacebookCallbackManager(module);
  }

  public static LoginModule_ProvidesFacebookCallbackManagerFactory create(LoginModule module) {
    return new LoginModule_ProvidesFacebookCallbackManagerFactory(module);
  }

  public static CallbackManager providesFacebookCallbackManager(LoginModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesFacebookCallbackManager());
  }
}
