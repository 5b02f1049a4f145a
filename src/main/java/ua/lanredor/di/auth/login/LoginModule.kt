/*
 * Wires the login screen's Facebook and Google sign-in objects and its presenter under the Login
 * scope. A CallbackManager is created once per component, then handed to the shared LoginManager
 * together with the callback passed into this module. The Google options feed the sign-in client,
 * which is built against the Application. The presenter takes the auth, users and categories
 * interactors.
 */
package ua.lanredor.di.auth.login

import android.app.Application

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import dagger.Module
import dagger.Provides

import ua.lanredor.domain.interactor.AuthInteractor
import ua.lanredor.domain.interactor.CategoriesInteractor
import ua.lanredor.domain.interactor.UsersInteractor
import ua.lanredor.ui.auth.login.LoginPresenter

@Module
class LoginModule(private val facebookCallback: FacebookCallback<LoginResult>) {

    /**
     * Scoped so the manager registered on LoginManager is the same one injected elsewhere to
     * receive activity results.
     */
    @Login
    @Provides
    fun providesFacebookCallbackManager(): CallbackManager = CallbackManager.Factory.create()

    @Login
    @Provides
    fun providesFacebookLoginManager(callbackManager: CallbackManager): LoginManager = LoginManager.getInstance()
        .apply {
            registerCallback(callbackManager, facebookCallback)
        }

    /**
     * Takes its options from the method below, resolved in the same scope.
     */
    @Login
    @Provides
    fun providesGoogleSignInClient(googleSignInOptions: GoogleSignInOptions, application: Application): GoogleSignInClient =
        GoogleSignIn.getClient(application, googleSignInOptions)

    @Login
    @Provides
    fun providesGoogleSignInOptions(): GoogleSignInOptions =
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()

    @Login
    @Provides
    fun providesPresenter(
        authInteractor: AuthInteractor,
        usersInteractor: UsersInteractor,
        categoriesInteractor: CategoriesInteractor
    ): LoginPresenter =
        LoginPresenter(authInteractor, usersInteractor, categoriesInteractor)
}
