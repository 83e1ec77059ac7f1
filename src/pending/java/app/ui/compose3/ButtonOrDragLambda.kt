/*
 * Holds two function objects used by the UI. Layout is a pointer drag callback for a text field
 * selection handle: each call adds the drag delta to a running total, moves the handle's drag
 * position to the start point plus that total, and re-derives the selection from the text position
 * under the handle. OutlinedCta is a composable body that draws an OutlinedButton whose row
 * content comes from CtaButtonContent.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

class ButtonOrDragLambda {

    class Layout(
        private val offsetHandle: Handle,
        private val selectionState: TextFieldSelectionState,
        private val dragTotalDistance: Ref.LongRef,
        private val dragBeginPosition: Ref.LongRef,
        private val isStartHandle: Boolean,
    ) : Function2<PointerInputChange, Offset, Unit> {
        override fun invoke(change: PointerInputChange, offset: Offset) {
            // Both refs hold Offsets packed into a Long. The total grows before the layout check,
            // so deltas received while no layout exists are still counted; for example, a total of
            // (5, 0) plus a delta of (3, 2) gives (8, 2).
            dragTotalDistance.element = (Offset(dragTotalDistance.element) + offset).packedValue
            val layoutState = selectionState.textLayoutState
            val state = selectionState.textFieldState
            val layoutResult = layoutState.layoutResult
            if (layoutResult == null) return
            selectionState.updateHandleDragging(
                offsetHandle,
                Offset(dragBeginPosition.element) + Offset(dragTotalDistance.element)
            )
            // Only the end owned by the dragged handle follows the finger. For the start handle
            // the start comes from the position under the handle and the end stays at the current
            // selection end, and the reverse holds for the end handle.
            val offset2 = if (isStartHandle) {
                layoutResult.getOffsetForPosition(selectionState.handleDragPosition)
            } else {
                state.visualText.selection.start
            }
            val end2 = if (isStartHandle) {
                state.visualText.selection.end
            } else {
                layoutResult.getOffsetForPosition(selectionState.handleDragPosition)
            }
            val selection = state.visualText.selection
            val mode = SelectionAdjustment.CharacterWithWordAccelerate
            val newSelection = selectionState.updateSelection(state.visualText, offset2, end2, isStartHandle, mode, false, false)
            // The update is skipped only when a non-empty selection would collapse to a cursor, so
            // a drag never turns an existing range into a cursor.
            if (selection.collapsed || !newSelection.collapsed) {
                state.selectCharsIn(newSelection)
            }
        }
    }

    class OutlinedCta(
        private val onClick: Function0<Unit>,
        private val enabled: Boolean,
        private val icon: Int?,
        private val colorFilter: ColorFilter?,
        private val text: String,
    ) : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, flags: Int) {
            // Runs the body unless the low two flag bits equal 2 and the composer allows skipping;
            // otherwise skipToGroupEnd keeps the previous output.
            if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1453491255,
                        flags,
                        -1,
                        "com.welvetor.obbeza.core.ui.component.button.OutlinedCta.<anonymous> (OutlinedCta.kt:37)"
                    )
                }
                OutlinedButton(
                    onClick = onClick,
                    enabled = enabled,
                    content = rememberComposableLambda(
                        1389039237,
                        true,
                        CtaButtonContent(0, icon, colorFilter, text, enabled)
                    ) as @Composable RowScope.() -> Unit
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
