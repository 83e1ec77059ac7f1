package com.welvetor.obbeza.views.global;

/**
 * Fab state.
 */
public enum FabState {
    //// VALUES /////////////////////////////////////////////////////////////////////////////////////
    /**
     * Option.
     */
    Option,

    /**
     * Itinerary.
     */
    Itinerary,

    /**
     * Start.
     */
    NavigationStart,
    /**
     * Start disable.
     */
    NavigationStartDisable,
    /**
     * Stop.
     */
    NavigationStop;
}
