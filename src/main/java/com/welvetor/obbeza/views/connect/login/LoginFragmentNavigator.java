/*
 * Callbacks through which the login view model hands its reset-password and sign-in actions to the
 * fragment.
 */
package com.welvetor.obbeza.views.connect.login;

public interface LoginFragmentNavigator {
    void onResetPasswordClick(LoginFragmentViewModel loginFragmentViewModel);

    void onSignInClick(LoginFragmentViewModel loginFragmentViewModel);
}
