/*
 * Builds a GoogleSignInClient from GoogleSignInOptions and the Application. Both are drawn from
 * providers at get() time and handed to LoginModule.providesGoogleSignInClient.
 */
package ua.lanredor.di.auth.login;

import android.app.Application;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginModule_ProvidesGoogleSignInClientFactory implements Factory<GoogleSignInClient> {
  private final LoginModule module;

  private final Provider<GoogleSignInOptions> googleSignInOptionsProvider;

  /**
   * Application instance passed as the module's second argument; DaggerLoginComponent sources it
   * from MainComponent.application().
   */
  private final Provider<Application> applicationProvider;

  public LoginModule_ProvidesGoogleSignInClientFactory(LoginModule module,
      Provider<GoogleSignInOptions> googleSignInOptionsProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.googleSignInOptionsProvider = googleSignInOptionsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoogleSignInClient get() {
    // Options are resolved before the Application, matching the module's parameter order. Nothing
    // is cached, so each call asks the module for a client again.
    return providesGoogleSignInClient(module, googleSignInOptionsProvider.get(), applicationProvider.get());
  }

  public static LoginModule_ProvidesGoogleSignInClientFactory create(LoginModule module,
      Provider<GoogleSignInOptions> googleSignInOptionsProvider,
      Provider<Application> applicationProvider) {
    return new LoginModule_ProvidesGoogleSignInClientFactory(module, googleSignInOptionsProvider, applicationProvider);
  }

  public static GoogleSignInClient providesGoogleSignInClient(LoginModule instance,
      GoogleSignInOptions googleSignInOptions, Application application) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGoogleSignInClient(googleSignInOptions, application));
  }
}
