/*
 * Finishes the password change once a fresh token has been requested with the new credentials. In
 * both outcomes it stops the dialog's task queue, notifies the host listener, hides the keyboard
 * and dismisses the dialog. On success it stores the token, runs a LoginManager with the dialog's
 * activity and queue, then reports a null login. On failure it reports the login that was used,
 * without storing a token.
 */
package com.welvetor.obbeza.views.dialogs.password;

import com.welvetor.obbeza.core.data.DataManager;
import com.welvetor.obbeza.views.connect.LoginManager;

import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.core.webService.ApiListener;

class TokenCallback implements ApiListener.OnGetTokenListener {

    final PasswordChangeCallback callback;

    TokenCallback(PasswordChangeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onGetException(ApiListener.OnGetExceptionListener listener, AppError error, boolean isATechnicalError) {
        this.callback.dialog.taskQueue.processingStop();
        callback.dialog.listener.onPasswordChanged(callback.dialog, callback.login);
        callback.dialog.hideSoftKeyBoard();
        callback.dialog.dismiss();
    }

    @Override
    public void onGetToken(ApiListener.OnGetTokenListener listener, String token) {
        this.callback.dialog.taskQueue.processingStop();
        DataManager.getInstance().setAccessToken(token);
        LoginManager loginManager = new LoginManager();
        loginManager.onExecute(callback.dialog.getActivity(), callback.dialog.taskQueue);
        callback.dialog.listener.onPasswordChanged(callback.dialog, null);
        callback.dialog.hideSoftKeyBoard();
        callback.dialog.dismiss();
    }
}
