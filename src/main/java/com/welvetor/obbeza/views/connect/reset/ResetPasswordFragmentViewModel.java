/*
 * Holds the reset form's login text and progress flag for data binding. It forwards the send
 * action to the navigator only when a login has been entered.
 */
package com.welvetor.obbeza.views.connect.reset;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class ResetPasswordFragmentViewModel extends ViewModel {

    public ObservableBoolean showProgressBar = new ObservableBoolean(false);
    public ObservableField<String> login = new ObservableField<>();

    private ResetPasswordFragmentNavigator navigator;

    public void onSendResetPasswordConfirmation() {
        // Null and "" both stop here, so the navigator and the web service are never called with
        // an empty login.
        if (TextUtils.isEmpty(login.get())) {
            return;
        }
        navigator.onSendResetPasswordConfirmation(this);
    }

    public void setNavigator(ResetPasswordFragmentNavigator navigator) {
        this.navigator = navigator;
    }
}
