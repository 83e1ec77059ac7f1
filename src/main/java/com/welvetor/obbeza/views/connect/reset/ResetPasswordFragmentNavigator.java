/*
 * Lets the reset view model hand its send action to the fragment.
 */
package com.welvetor.obbeza.views.connect.reset;

public interface ResetPasswordFragmentNavigator {
    void onSendResetPasswordConfirmation(ResetPasswordFragmentViewModel resetPasswordFragmentViewModel);
}
