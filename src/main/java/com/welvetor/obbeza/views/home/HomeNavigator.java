package com.welvetor.obbeza.views.home;

import android.view.View;

/**
 * Clicks of the home screen that HomeActivityViewModel hands to its activity.
 */
public interface HomeNavigator {

    void actionButtonClicked();

    void locationButtonClicked();

    void onMenuItemClicked(View view);

    void refreshMap();

    void rentBikeButtonClicked();

    void soundButtonClicked();
}
