/*
 * Host callback run when the password dialog finishes; the login may be null.
 */
package com.welvetor.obbeza.views.dialogs.password;

public interface OnChangePasswordDialogInteractionListener {
    void onPasswordChanged(ChangePasswordDialog dialog, String login);
}
