/*
 * Callbacks the stats view model uses for string resources and clicks.
 */
package com.welvetor.obbeza.views.dashboard.synthesis;

import android.view.View;

public interface StatsNavigator {

    String getStringRessource(int stringId);
    void onClick(View view);
}
