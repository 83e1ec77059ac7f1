package com.welvetor.obbeza.views.dashboard.trip.tripDetails;

import android.view.View;

/**
 * Implemented by the activity so the ViewModel gets clicks and strings without a Context.
 */
public interface TripDetailsNavigator {

    void onButtonClicked(View view);

    /**
     * Returns a string from the given resource id
     *
     * @param ressourceName the resource id
     * @return the string
     */
    String getStringRessource(int ressourceName);
}
