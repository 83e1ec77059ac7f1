/*
 * Contract that lets CurrentTripViewModel resolve strings and forward clicks to its host activity.
 */
package com.welvetor.obbeza.views.currentTrip;

import android.view.View;

public interface CurrentTripNavigator {
    String getStringRessource(int id);
    void onButtonClicked(View view);
}
