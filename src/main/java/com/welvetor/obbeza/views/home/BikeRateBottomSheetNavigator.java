/*
 * Callbacks the bike rating sheet's view model forwards to its hosting view.
 */
package com.welvetor.obbeza.views.home;

import android.view.View;

public interface BikeRateBottomSheetNavigator {
    void hideView();
    void onClick(View view);
}
