/*
 * Routes a click to one of six static LoginFragment handlers, chosen by an index fixed at
 * construction, passing the fragment and clicked view through unchanged.
 */
package ua.lanredor.ui.auth.login;

import android.view.View;

final public class LoginClickListener implements View.OnClickListener {
    final public LoginFragment fragment;

    // Selects which fragment handler onClick dispatches to.
    final public int index;

    public LoginClickListener(LoginFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    final public void onClick(View v) {
        // Indices 0 to 4 map in order to register, sign-in, forgot-password, not-received-email
        // and Facebook; any other value, such as 5 or -1, reaches the Google handler.
        switch (index) {
            case 0:
                LoginFragment.onRegisterClicked(fragment, v);
                break;
            case 1:
                LoginFragment.onSignInClicked(fragment, v);
                break;
            case 2:
                LoginFragment.onForgotPasswordClicked(fragment, v);
                break;
            case 3:
                LoginFragment.onNotReceivedEmailClicked(fragment, v);
                break;
            case 4:
                LoginFragment.onFacebookLoginClicked(fragment, v);
                break;
            default:
                LoginFragment.onGoogleLoginClicked(fragment, v);
                break;
        }
    }
}
