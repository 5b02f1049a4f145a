/*
 * Supplies LoginFragment with four objects for sign-in: a Facebook CallbackManager and
 * LoginManager, a Google GoogleSignInClient and a LoginPresenter. Each comes from its own
 * provider, captured at construction and resolved again on every injectMembers call. The static
 * inject helpers write the fragment's fields directly, so those fields must be reachable from this
 * package.
 */
package ua.lanredor.ui.auth.login;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<CallbackManager> callbackManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public LoginFragment_MembersInjector(Provider<CallbackManager> callbackManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.callbackManagerProvider = callbackManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  // create returns the injector typed as the MembersInjector interface, so holders of the result
  // depend only on injectMembers.
  public static MembersInjector<LoginFragment> create(
      Provider<CallbackManager> callbackManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new LoginFragment_MembersInjector(callbackManagerProvider, loginManagerProvider, googleSignInClientProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The order is callback manager, login manager, Google client, then presenter. If one provider
    // throws, earlier fields remain set and later ones keep their previous values.
    injectCallbackManager(instance, callbackManagerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectGoogleSignInClient(instance, googleSignInClientProvider.get());
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  // The annotation ties this helper to the LoginFragment field it assigns; the other three helpers
  // carry the same kind of marker for their fields.
  @InjectedFieldSignature("ua.lanredor.ui.auth.login.LoginFragment.callbackManager")
  public static void injectCallbackManager(LoginFragment instance,
      CallbackManager callbackManager) {
    instance.callbackManager = callbackManager;
  }

  @InjectedFieldSignature("ua.lanredor.ui.auth.login.LoginFragment.loginManager")
  public static void injectLoginManager(LoginFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("ua.lanredor.ui.auth.login.LoginFragment.googleSignInClient")
  public static void injectGoogleSignInClient(LoginFragment instance,
      GoogleSignInClient googleSignInClient) {
    instance.googleSignInClient = googleSignInClient;
  }

  @InjectedFieldSignature("ua.lanredor.ui.auth.login.LoginFragment.loginPresenter")
  public static void injectLoginPresenter(LoginFragment instance,
      LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }
}
