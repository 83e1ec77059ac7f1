/*
 * Groups two enums naming the states of the map toolbar and of user interaction.
 */
package com.welvetor.obbeza.core.data.map;

/**
 * All states
 */
public class State {

    public enum ToolBarState {
        Default,
        Search,
        SearchResult,
        Hidden
    }

    public enum InteractionState {
        Feature,
        Search,
        Itinerary,
        Navigation
    }

}
