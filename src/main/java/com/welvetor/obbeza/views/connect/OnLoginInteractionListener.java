package com.welvetor.obbeza.views.connect;

/**
 * Implemented by the activity that hosts the login fragments.
 */
public interface OnLoginInteractionListener {

    void onResetPasswordDoneClick();
}
