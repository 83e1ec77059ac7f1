/*
 * Lets the done-screen view model hand its button click to the fragment.
 */
package com.welvetor.obbeza.views.connect.done;

public interface ResetPasswordDoneFragmentNavigator {
    void onResetPasswordDoneClick(ResetPasswordDoneFragmentViewModel resetPasswordFragmentViewModel);
}
