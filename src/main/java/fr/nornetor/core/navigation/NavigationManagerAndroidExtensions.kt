/*
 * Adapts NavigationManager to Android: each add function wraps the caller's listener together with
 * a Context, so the manager's lists hold wrappers. The matching remove function finds entries by
 * comparing each wrapper's listener field. Clear functions drop every wrapper of one kind, and
 * updateLocation turns a platform Location into the engine's GeoLocation.
 */
package fr.nornetor.core.navigation

import android.content.Context
import android.location.Location

import fr.nornetor.core.engine.GeoLocation
import fr.nornetor.core.engine.GeoPoint

fun NavigationManager.addLifecycleListener(context : Context, lifecycleListener : NavigationLifecycleListener) {
        lifecycleListeners.add(NavigationLifecycleListenerWrapper(context,lifecycleListener))
}

/**
 * The progress wrapper posts each callback to a Handler on the context's main looper, so the
 * listener runs on the main thread whatever thread notifies it.
 */
fun  NavigationManager.addProgressListener(context : Context, progressListener : NavigationProgressListener) {
    progressListeners.add(NavigationProgressListenerWrapper(context, progressListener))
}

fun   NavigationManager.addRecalculateListener(context : Context, recalculateListener : NavigationRecalculateListener) {
    recalculateListeners.add(NavigationRecalculateListenerWrapper(context, recalculateListener))
}

fun   NavigationManager.clearLifecycleListeners() {
    lifecycleListeners.clear()
}

fun   NavigationManager.clearProgressListeners() {
    progressListeners.clear()
}

fun   NavigationManager.clearRecalculateListeners() {
    recalculateListeners.clear()
}

/**
 * Removes every wrapper whose listener equals the argument, so a listener added twice is fully
 * dropped. The cast expects only wrappers in the list, which is what the add function inserts.
 */
fun   NavigationManager.removeLifecycleListener(lifecycleListener : NavigationLifecycleListener) {
    val iterator = lifecycleListeners.iterator()
    while (iterator.hasNext()) {
        val listenerWrapper = iterator.next() as NavigationLifecycleListenerWrapper
        if (listenerWrapper.listener == lifecycleListener) {
            iterator.remove()
        }
    }
}

fun  NavigationManager.removeProgressListener(progressListener : NavigationProgressListener) {
    val iterator = progressListeners.iterator()
    while (iterator.hasNext()) {
        val listenerWrapper = iterator.next() as NavigationProgressListenerWrapper
        if (listenerWrapper.listener == progressListener) {
            iterator.remove()
        }
    }
}

fun   NavigationManager.removeRecalculateListener(recalculateListener : NavigationRecalculateListener) {
    val iterator = recalculateListeners.iterator()
    while (iterator.hasNext()) {
        val listenerWrapper = iterator.next() as NavigationRecalculateListenerWrapper
        if (listenerWrapper.listener == recalculateListener) {
            iterator.remove()
        }
    }
}

/**
 * Copies latitude, longitude, altitude, speed and bearing from the Location; its other fields,
 * such as accuracy and time, are not passed on.
 */
fun  NavigationManager.updateLocation(location: Location) {
    updateLocation(GeoLocation(GeoPoint(location.latitude, location.longitude, location.altitude), location.speed, location.bearing))
}
