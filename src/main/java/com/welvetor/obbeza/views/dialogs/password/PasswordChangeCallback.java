/*
 * Handles the web service's reply to a password change for a ChangePasswordDialog. On failure, it
 * stops the dialog's task queue and shows the mapped error message through the view model. On
 * success, it clears the stored access token, logs out, and asks for a new token with the same
 * login and the new password. That reply goes to a TokenCallback that holds this object.
 */
package com.welvetor.obbeza.views.dialogs.password;

import com.welvetor.obbeza.core.data.DataManager;
import com.welvetor.obbeza.core.data.WSManager;
import com.welvetor.obbeza.utils.ErrorDisplayUtils;
import com.welvetor.obbeza.views.connect.LoginManager;

import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.core.webService.ApiListener;

class PasswordChangeCallback implements ApiListener.OnPasswordChangedListener {

    final ChangePasswordDialog dialog;
    final String login;
    final String newPassword;

    PasswordChangeCallback(ChangePasswordDialog dialog, String login, String newPassword) {
        this.dialog = dialog;
        this.login = login;
        this.newPassword = newPassword;
    }

    @Override
    public void onGetException(ApiListener.OnGetExceptionListener listener, AppError error, boolean isATechnicalError) {
        dialog.taskQueue.processingStop();
        dialog.viewModel.setNewPasswordError(dialog.getString(ErrorDisplayUtils.getAppErrorMessage(error)));
    }

    @Override
    public void onPasswordChanged(ApiListener.OnPasswordChangedListener listener) {
        DataManager.getInstance().setAccessToken(null);
        LoginManager.logOut();

        dialog.taskQueue.processingStart();
        WSManager.getWsLib().getToken(login, newPassword, new TokenCallback(this));
        dialog.taskQueue.processingStop();
    }
}
