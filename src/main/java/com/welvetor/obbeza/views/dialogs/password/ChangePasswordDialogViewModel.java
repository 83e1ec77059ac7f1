/*
 * Holds the observable state of the password dialog (login, entered passwords, error text,
 * progress and mask flags) and checks a new password before passing it on through a
 * ChangePasswordDialogNavigator. onChangePasswordClick clears the error and runs isValidPassword;
 * only when that passes does it call the navigator. The validation and both click handlers use the
 * navigator, so setChangePasswordDialogNavigator must be called first.
 */
package com.welvetor.obbeza.views.dialogs.password;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.welvetor.obbeza.R;

public class ChangePasswordDialogViewModel extends ViewModel {

    /**
     * Requires at least one lowercase letter, one uppercase letter, one of @ $ € # % * . ; ! ? and
     * one digit, in 10 to 50 characters; for example, Abcdefgh1! passes with 10 characters, while
     * Abcdefgh1 fails for lack of a special character.
     */
    private static final String PASSWORD_REGEX = "^(?=.*[a-z])(?=.*[A-Z])(?=.*[@$\u20ac#%*.;!?])(?=.*\\d)^.{10,50}$";

    private ObservableField<String> login = new ObservableField<>();
    private ObservableBoolean inProgress = new ObservableBoolean(false);
    private ObservableField<String> newPassword = new ObservableField<>();
    private ObservableField<String> newPasswordConfirmation = new ObservableField<>();
    private ObservableField<String> newPasswordError = new ObservableField<>();
    private ObservableBoolean newPasswordSent = new ObservableBoolean();
    private ChangePasswordDialogNavigator navigator;
    /**
     * These boxed Boolean fields start out null until set; the dialog sets both hide flags to true
     * when it is built.
     */
    private ObservableField<Boolean> passwordHide = new ObservableField<>();
    private ObservableField<Boolean> confirmPasswordHide = new ObservableField<>();
    private ObservableField<Boolean> forcePasswordUpdate = new ObservableField<>();

    /**
     * The checks run in order and stop at the first failure, each writing its own error text: both
     * fields filled (no text if either is empty), password not equal to the user name or email,
     * password equal to its confirmation, then the pattern.
     */
    private boolean isValidPassword() {

        boolean isValidField = false;
        if (!TextUtils.isEmpty(newPassword.get()) && !TextUtils.isEmpty(newPasswordConfirmation.get())) {
            isValidField = true;
        } else {
            return false;
        }

        if (isValidField) {
            if (TextUtils.equals(navigator.getUserName(), newPassword.get()) ||
                    TextUtils.equals(navigator.getUserEmail(), newPassword.get())) {
                isValidField = false;
                newPasswordError.set(navigator.getStringRessource(R.string.input_error_password_login));
                return false;
            }
        }

        if (isValidField) {
            if (!newPassword.get().equals(newPasswordConfirmation.get())) {
                isValidField = false;
                newPasswordError.set(navigator.getStringRessource(R.string.input_error_confirm_password));
                return false;
            }
        }

        isValidField = newPassword.get().matches(PASSWORD_REGEX);

        if (!isValidField) {
            newPasswordError.set(navigator.getStringRessource(R.string.input_error_password));
            return false;
        }

        return true;
    }

    public ObservableBoolean getInProgress() {
        return inProgress;
    }

    public ObservableField<String> getLogin() {
        return login;
    }

    public ObservableField<String> getNewPassword() {
        return newPassword;
    }

    public ObservableField<String> getNewPasswordConfirmation() {
        return newPasswordConfirmation;
    }

    public ObservableField<String> getNewPasswordError() {
        return newPasswordError;
    }

    public ObservableBoolean getNewPasswordSent() {
        return newPasswordSent;
    }

    public void inProgress(boolean inProgress) {
        this.inProgress.set(inProgress);
    }

    public ObservableField<Boolean> isConfirmPasswordHide() {
        return confirmPasswordHide;
    }

    public ObservableField<Boolean> isForcePasswordUpdate() {
        return forcePasswordUpdate;
    }

    public ObservableField<Boolean> isPasswordHide() {
        return passwordHide;
    }

    public void onChangePasswordCancelClick() {
        navigator.onChangePasswordCancel();
    }

    public void onChangePasswordClick() {
        // Clearing first means an old message goes away even when validation fails on empty
        // fields, which sets no message of its own.
        newPasswordError.set("");
        boolean valid = isValidPassword();
        if (!valid)
            return;

        // The navigator's user name is sent as the login, not the login field.
        navigator.onChangePassword(navigator.getUserName(), newPassword.get());
    }

    public void setChangePasswordDialogNavigator(ChangePasswordDialogNavigator navigator) {
        this.navigator = navigator;
    }

    public void setConfirmPasswordHide(Boolean value) {
        this.confirmPasswordHide.set(value);
    }

    public void setForcePasswordUpdate(Boolean forcePasswordUpdate) {
        this.forcePasswordUpdate.set(forcePasswordUpdate);
    }

    public void setLogin(String login) {
        this.login.set(login);
    }

    public void setNewPasswordError(String error) {
        newPasswordError.set(error);
    }

    public void setNewPasswordSent(boolean newPasswordSent) { this.newPasswordSent.set(newPasswordSent); }

    public void setPasswordHide(Boolean value) {
        this.passwordHide.set(value);
    }
}
