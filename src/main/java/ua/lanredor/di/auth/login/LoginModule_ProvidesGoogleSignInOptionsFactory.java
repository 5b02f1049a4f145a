/*
 * Exposes LoginModule.providesGoogleSignInOptions as a Dagger factory with no dependencies.
 * DaggerLoginComponent memoizes it, so the options injected there and those used to build the
 * client are one object.
 */
package ua.lanredor.di.auth.login;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LoginModule_ProvidesGoogleSignInOptionsFactory implements Factory<GoogleSignInOptions> {
  private final LoginModule module;

  public LoginModule_ProvidesGoogleSignInOptionsFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public GoogleSignInOptions get() {
    return providesGoogleSignInOptions(module);
  }

  public static LoginModule_ProvidesGoogleSignInOptionsFactory create(LoginModule module) {
    return new LoginModule_ProvidesGoogleSignInOptionsFactory(module);
  }

  public static GoogleSignInOptions providesGoogleSignInOptions(LoginModule instance) {
    // Throws a NullPointerException if the module returns null options.
    return Preconditions.checkNotNullFromProvides(instance.providesGoogleSignInOptions());
  }
}
