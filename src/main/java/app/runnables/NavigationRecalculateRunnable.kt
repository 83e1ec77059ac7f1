/*
 * Delivers a recalculation callback to the wrapped listener: caseId 0 reports that recalculating
 * started, and any other value reports a failure.
 */
package app.runnables

import fr.nornetor.core.navigation.NavigationRecalculateListenerWrapper

class NavigationRecalculateRunnable(
    val wrapper: NavigationRecalculateListenerWrapper,
    val caseId: Int,
) : Runnable {

    override fun run() {
        when (caseId) {
            0 -> {
                wrapper.listener.onNavigationStartRecalculating()
            }
            else -> {
                wrapper.listener.onNavigationRecalculationFail()
            }
        }
    }
}
