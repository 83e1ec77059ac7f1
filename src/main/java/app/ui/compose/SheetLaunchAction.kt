/*
 * Moves a bottom sheet on demand. Kinds 0, 1 and 2 hide the sheet and then mark it not visible.
 * Any other kind partly expands it and marks it visible. Each move runs in a coroutine launched in
 * the given scope.
 */
package app.ui.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
private class SheetLaunchAction(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val visibilityState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> scope.launch {
                sheetState.hide()
            }.invokeOnCompletion {
                // The invokeOnCompletion handler also runs if the hide coroutine is cancelled, so
                // the flag becomes false even when the animation is interrupted.
                visibilityState.value = false
            }
            1 -> scope.launch {
                sheetState.hide()
            }.invokeOnCompletion {
                visibilityState.value = false
            }
            2 -> scope.launch {
                sheetState.hide()
            }.invokeOnCompletion {
                visibilityState.value = false
            }
            else -> scope.launch {
                sheetState.partialExpand()
            }.invokeOnCompletion {
                // Visible is set only after the partial-expand coroutine has ended, not when it
                // starts.
                visibilityState.value = true
            }
        }
    }
}
