/*
 * Serves as a coroutine body: type 0 feeds every snapshot change of the sheet's current value into
 * a BottomSheetStateCollector built with 4, and any other type expands the sheet.
 */
package app.bottomsheet

import androidx.compose.runtime.snapshotFlow
import app.task.BottomSheetStateCollector
import com.welvetor.obbeza.core.ui.component.bottomsheet.CustomBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class BottomSheetStateObserver(private val sheetState: CustomBottomSheetState, private val type: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (type) {
            // snapshotFlow does not complete by itself, so this call suspends until the
            // surrounding coroutine is cancelled.
            0 -> snapshotFlow { sheetState.currentValue }.collect(BottomSheetStateCollector(sheetState, 4))
            else -> sheetState.expand()
        }
    }
}
