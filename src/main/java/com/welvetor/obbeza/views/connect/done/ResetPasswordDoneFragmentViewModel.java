/*
 * Holds the done screen's observable state for data binding, meaning the login text and a
 * progress-bar flag. It passes its single button action to whichever navigator was registered.
 */
package com.welvetor.obbeza.views.connect.done;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class ResetPasswordDoneFragmentViewModel extends ViewModel {

    public ObservableBoolean showProgressBar = new ObservableBoolean(false);
    public ObservableField<String> login = new ObservableField<>();

    ResetPasswordDoneFragmentNavigator navigator;

    /**
     * Relies on setNavigator having been called first. The fragment does this in onCreateView.
     */
    public void onResetPasswordDone() {
        navigator.onResetPasswordDoneClick(this);
    }

    public void setNavigator(ResetPasswordDoneFragmentNavigator navigator) {
        this.navigator = navigator;
    }
}
