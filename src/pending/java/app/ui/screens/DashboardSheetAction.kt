/*
 * Launches a sheet coroutine in the given scope and, once that job ends, passes the dismiss
 * callback, dashboard state and visibility state to a NotificationState completion handler, with
 * mode choosing the boolean flag it gets.
 */
package app.ui.screens

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.misc.SheetActionCoroutine
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.DashboardState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DashboardSheetAction(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onDismiss: Function1<*, *>,
    val dashboardState: DashboardState,
    val visibilityState: MutableState<*>,
    val mode: Int
) : () -> Unit {
    override operator fun invoke() {
        // Mode 0 passes true, and every other value, negative ones included, passes false.
        when (mode) {
            0 -> launchScreen0()
            else -> launchScreen1()
        }
    }

    private fun launchScreen0() {
        val job = scope.launch(block = SheetActionCoroutine(sheetState, null, 14))
        // invokeOnCompletion fires on normal end, failure or cancellation, so the handler runs
        // even if the sheet coroutine is cancelled.
        job.invokeOnCompletion(
            NotificationState(
                true,
                onDismiss,
                dashboardState,
                visibilityState
            )
        )
    }

    private fun launchScreen1() {
        val job = scope.launch(block = SheetActionCoroutine(sheetState, null, 14))
        job.invokeOnCompletion(
            NotificationState(
                false,
                onDismiss,
                dashboardState,
                visibilityState
            )
        )
    }
}
