/*
 * Delivers one navigation lifecycle callback to the wrapped listener, chosen by caseId: 0 resumes,
 * 1 stops, and any other value pauses.
 */
package app.runnables

import fr.nornetor.core.navigation.NavigationLifecycleListenerWrapper

internal class NavigationLifecycleRunnable(
    val wrapper: NavigationLifecycleListenerWrapper,
    val caseId: Int,
) : Runnable {

    override fun run() {
        when (caseId) {
            0 -> {
                wrapper.listener.onNavigationResumed()
            }
            1 -> {
                // The still-queued start task is removed from mainHandler before the stop is
                // reported, so that task cannot run after onNavigationStopped.
                wrapper.pendingStartTask?.let {
                    wrapper.mainHandler.removeCallbacks(it)
                }
                wrapper.listener.onNavigationStopped()
            }
            else -> {
                wrapper.listener.onNavigationPaused()
            }
        }
    }
}
