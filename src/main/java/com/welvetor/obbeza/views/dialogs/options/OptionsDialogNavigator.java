package com.welvetor.obbeza.views.dialogs.options;

import android.view.View;

/**
 * Navigator for option dialog
 */
public interface OptionsDialogNavigator {
    /**
     * the state of the switch has change
     *
     * @param view    the view
     * @param checked the checked value
     */
    void checked(View view, boolean checked);
}
