/*
 * Lets the progress view model call back into its fragment.
 */
package com.welvetor.obbeza.views.map.offlineMode;

import android.content.Context;

public interface ProgressBarNavigator {
    Context getContext();

    void onCancelClick();
}
