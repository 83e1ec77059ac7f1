package fr.nornetor.core.navigation.extensions

import fr.nornetor.core.navigation.NavigationProgress
import fr.nornetor.core.navigation.NavigationProgressListener

/**
 * Call the method [NavigationProgressListener.onNavigationOffTrack] for all listeners of the list
 * */
internal fun List<NavigationProgressListener>.onNavigationOffTrack() {
    // Iterates the list itself, not a copy, so no listener may change the list during this call.
    forEach { progressListener ->
        progressListener.onNavigationOffTrack()
    }
}

/**
 * Call the method [NavigationProgressListener.onNavigationProgressChanged] for all listeners of the list
 * */
internal fun List<NavigationProgressListener>.onNavigationProgressChanged(navigationProgress: NavigationProgress) {
    // Same rule: the list must stay unchanged during the loop.
    forEach { progressListener ->
        progressListener.onNavigationProgressChanged(navigationProgress)
    }
}
