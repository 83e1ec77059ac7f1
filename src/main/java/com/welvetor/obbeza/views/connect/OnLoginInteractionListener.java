package com.welvetor.obbeza.views.connect;

/**
 * Implemented by the activity that hosts the login fragments.
 */
public interface OnLoginInteractionListener {

    void onResetPasswordDoneClick();

    void closeSoftKeyBoard();

    /** The reset e-mail was asked for this login (also when the service refused it). */
    void onResetPasswordSend(String login);
}
