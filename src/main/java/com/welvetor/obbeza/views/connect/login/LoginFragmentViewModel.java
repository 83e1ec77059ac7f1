/*
 * Holds the observable state of the login form for data binding. This covers the login and
 * password text, a password-visibility flag, a progress flag, and two separate messages, a general
 * error and a bad-credential error, each with its own show flag. The button actions are forwarded
 * to the registered navigator. Sign-in is forwarded only when both fields have text, so the
 * fragment never receives an empty submission.
 */
package com.welvetor.obbeza.views.connect.login;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class LoginFragmentViewModel extends ViewModel {

    private LoginFragmentNavigator navigator;

    private ObservableField<String> error = new ObservableField<>();

    public ObservableField<String> login = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    /**
     * Starts with a null value until setPasswordHide is called, so readers must handle null as
     * well as true and false.
     */
    public ObservableField<Boolean> isPasswordHide = new ObservableField<>();
    public ObservableBoolean showProgressBar = new ObservableBoolean(false);

    public ObservableBoolean showError = new ObservableBoolean(false);
    public ObservableBoolean showBadCredentialError = new ObservableBoolean(false);

    private ObservableField<String> badCredentialError = new ObservableField<>();

    public ObservableField<String> getBadCredentialError() {
        return badCredentialError;
    }

    public ObservableField<String> getError() {
        return error;
    }

    /**
     * Returns the observable itself, not its value. Callers must null-check the value before
     * unboxing it.
     */
    public ObservableField<Boolean> isPasswordHide() {
        return isPasswordHide;
    }

    public void onResetPasswordClick() {
        navigator.onResetPasswordClick(this);
    }

    public void onSignInClick() {
        // TextUtils.isEmpty treats both null and "" as empty. An untouched form, where both fields
        // are null, silently does nothing.
        if (TextUtils.isEmpty(login.get()) || TextUtils.isEmpty(password.get())) {
            return;
        }
        navigator.onSignInClick(this);
    }

    /**
     * Only stores the text. Showing it depends on showBadCredentialError, which the caller sets
     * separately.
     */
    public void setBadCredentialError(String error) {
        this.badCredentialError.set(error);
    }

    public void setError(String error) {
        this.error.set(error);
    }

    public void setLogin(String login) {
        this.login.set(login);
    }

    public void setNavigator(LoginFragmentNavigator navigator) {
        this.navigator = navigator;
    }

    public void setPasswordHide(Boolean passwordHide) {
        this.isPasswordHide.set(passwordHide);
    }
}
