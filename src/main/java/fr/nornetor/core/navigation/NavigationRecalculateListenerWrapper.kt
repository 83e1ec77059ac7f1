/*
 * Relays recalculation callbacks to the wrapped listener by posting each one to a Handler on the
 * context's main looper, so listeners run on the main thread in posting order.
 */
package fr.nornetor.core.navigation

import android.content.Context
import android.os.Handler

import fr.nornetor.core.itinerary.Itinerary

class NavigationRecalculateListenerWrapper(context: Context, listener : NavigationRecalculateListener, private val mainHandler: Handler = Handler(context.mainLooper)) : NavigationRecalculateListener {
    /**
     * This field is mutable; removeRecalculateListener matches wrappers by comparing it.
     */
    var listener : NavigationRecalculateListener = listener

    override fun onNavigationStartRecalculating() {
        mainHandler.post { listener.onNavigationStartRecalculating() }
    }

    override fun onNavigationRecalculationSuccess(itinerary: Itinerary) {
        mainHandler.post { listener.onNavigationRecalculationSuccess(itinerary) }
    }

    override fun onNavigationRecalculationFail() {
        mainHandler.post { listener.onNavigationRecalculationFail() }
    }
}
