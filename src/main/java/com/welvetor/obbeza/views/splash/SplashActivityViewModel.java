/*
 * Holds a single bindable flag, false at start, that shows or hides the splash screen's progress
 * bar.
 */
package com.welvetor.obbeza.views.splash;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

public class SplashActivityViewModel extends ViewModel {

    public ObservableBoolean showProgressBar = new ObservableBoolean(false);
}
