/*
 * Callbacks the progress fragment expects from its host activity.
 */
package com.welvetor.obbeza.views.map.offlineMode;

public interface ProgressBarInteractionListener {
    void refreshProgress(int progress);
    void onCancelClick();
}
