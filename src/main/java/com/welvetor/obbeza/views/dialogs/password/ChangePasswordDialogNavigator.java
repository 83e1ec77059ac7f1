/*
 * Callbacks the password view model needs for user details, strings, and submit or cancel.
 */
package com.welvetor.obbeza.views.dialogs.password;

public interface ChangePasswordDialogNavigator {
    String getStringRessource(int resId);

    String getUserEmail();

    String getUserName();

    void onChangePassword(String login, String password);

    void onChangePasswordCancel();
}
