/*
 * Holds progress state for the bound progress layout and forwards its cancel button to a
 * navigator; setProgress writes both a plain field and the observable progressPercentage the
 * layout can watch.
 */
package com.welvetor.obbeza.views.map.offlineMode;

import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import com.welvetor.obbeza.R;

public class ProgressBarFragmentViewModel extends ViewModel {

    private int maxProgressBar;
    private int progress;
    private ObservableInt progressPercentage = new ObservableInt();
    /**
     * Starts at 3 until setBottomSheetState changes it.
     */
    private int bottomSheetState = 3;
    ProgressBarNavigator navigator;

    public int getBottomSheetState() {
        return bottomSheetState;
    }

    public int getMaxProgressBar() {
        return maxProgressBar;
    }

    public int getProgress() {
        return progress;
    }

    public ObservableInt getProgressPercentage() {
        return progressPercentage;
    }

    /**
     * Click response
     */

    public void onClick(View view) {
        // Only btn_cancel is handled, and a navigator must have been set before a click arrives.
        switch (view.getId()) {
            case R.id.btn_cancel:
                navigator.onCancelClick();
                break;
        }
    }

    /**
     * Setters
     */

    public void setBottomSheetState(int bottomSheetState) {
        this.bottomSheetState = bottomSheetState;
    }

    public void setMaxProgressBar(int max) {
        this.maxProgressBar = max;
    }

    public void setNavigator(ProgressBarNavigator navigator) {
        this.navigator = navigator;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Stores the raw value; ObservableInt.set notifies bound views only when the value
        // changes.
        this.progressPercentage.set(progress);
    }
}
