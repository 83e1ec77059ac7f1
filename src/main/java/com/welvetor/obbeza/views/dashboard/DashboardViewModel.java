/*
 * Keeps only the navigator passed to setNavigator and has no other state or behavior.
 */
package com.welvetor.obbeza.views.dashboard;

import androidx.lifecycle.ViewModel;

public class DashboardViewModel extends ViewModel {
    private DashboardActivityNavigator navigator;
    public void setNavigator(DashboardActivityNavigator navigator) {
        this.navigator = navigator;
    }
}
