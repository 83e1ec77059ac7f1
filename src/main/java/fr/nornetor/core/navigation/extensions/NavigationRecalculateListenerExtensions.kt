package fr.nornetor.core.navigation.extensions

import fr.nornetor.core.itinerary.Itinerary
import fr.nornetor.core.navigation.NavigationRecalculateListener

/**
 * Call the method [NavigationRecalculateListener.onNavigationRecalculationFail] for all listeners of the list
 * */
internal fun List<NavigationRecalculateListener>.onNavigationRecalculationFail() {
    // Iterates the list itself, not a copy, so listeners must not be added or removed from inside
    // a callback.
    forEach { listener ->
        listener.onNavigationRecalculationFail()
    }
}

/**
 * Call the method [NavigationRecalculateListener.onNavigationRecalculationSuccess] for all listeners of the list
 * */
internal fun List<NavigationRecalculateListener>.onNavigationRecalculationSuccess(itinerary: Itinerary) {
    // Same rule: the list must stay unchanged during the loop.
    forEach { listener ->
        listener.onNavigationRecalculationSuccess(itinerary)
    }
}

/**
 * Call the method [NavigationRecalculateListener.onNavigationStartRecalculating] for all listeners of the list
 * */
internal fun List<NavigationRecalculateListener>.onNavigationStartRecalculating() {
    // Same rule: the list must stay unchanged during the loop.
    forEach { listener ->
        listener.onNavigationStartRecalculating()
    }
}
