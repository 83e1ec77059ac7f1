package com.welvetor.obbeza.views.dialogs.options;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

/**
 * View model for options dialog
 */
public class OptionsDialogViewModel extends ViewModel {

    private ObservableBoolean developer = new ObservableBoolean();
    /**
     * Set by OptionsDialog in onCreateDialog; checked throws if it is still null.
     */
    OptionsDialogNavigator navigator;

    /**
     * @param view    the view
     * @param checked the value
     */
    public void checked(View view, boolean checked) {
        navigator.checked(view, checked);
    }

    /**
     * @return observable developer
     */
    public ObservableBoolean getIsDeveloper() {
        return developer;
    }

    /**
     * @param developer the observable developer
     */
    public void isDeveloper(boolean developer){
        this.developer.set(developer);
    }

    /**
     * @param view    the view
     * @param checked the value
     */
    public void setChecked(SwitchCompat view, boolean checked) {
        // Only sets the switch; the change reaches the navigator only through the bound listener.
        view.setChecked(checked);
    }

}
