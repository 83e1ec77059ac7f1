/*
 * Routes the first press of a text selection gesture to mouse or touch handling. It waits for the
 * down event, then checks pointer precision, the primary button and whether any change is already
 * consumed.
 */
package text.selection

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.awaitDown
import androidx.compose.foundation.text.selection.isPrecisePointer
import androidx.compose.foundation.text.selection.mouseSelection
import androidx.compose.foundation.text.selection.mouseSelectionBtf2
import androidx.compose.foundation.text.selection.touchSelectionFirstPress
import androidx.compose.foundation.text.selection.touchSelectionSubsequentPress
import androidx.compose.foundation.text.selection.touchSelection
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.isPrimaryPressed

// Precise pointers pressed with the primary button and not yet consumed start a mouse selection,
// other pointers start a touch selection
suspend fun AwaitPointerEventScope.pointerSelection(
    mouseSelectionObserver: MouseSelectionObserver,
    tapCounterTracker: TapCountTracker,
    touchSelectionObserver: TextDragObserver
) {
    val event = awaitDown()
    if (event.isPrecisePointer() && event.buttons.isPrimaryPressed && event.changes.none { it.isConsumed }) {
        mouseSelection(mouseSelectionObserver, tapCounterTracker, event)
    } else if (event.isPrecisePointer().not()) {
        touchSelection(touchSelectionObserver, event)
    }
}

// Like the above, but the tap count decides between first-press and subsequent-press touch selection
suspend fun AwaitPointerEventScope.pointerSelection(
    tapCounterTracker: TapCountTracker,
    mouseSelectionObserver: MouseSelectionObserver,
    touchSelectionObserver: TextDragObserver
) {
    val event = awaitDown()
    // Passes this press to the tracker before tapCount is read below, so a count of 1 takes the
    // first-press path and any other count takes the subsequent-press path.
    tapCounterTracker.onPointerEvent(event)
    val precisePointer = event.isPrecisePointer()

    if (precisePointer && event.buttons.isPrimaryPressed && event.changes.none { it.isConsumed }) {

        return mouseSelectionBtf2(
            mouseSelectionObserver, tapCounterTracker, event
        )
    }
    // Reached only when the mouse path did not return. As in the first overload, a precise pointer
    // that fails those checks starts nothing.
    if (precisePointer.not()) {
        if (tapCounterTracker.tapCount == 1) {
            touchSelectionFirstPress(touchSelectionObserver, event)
        } else {
            touchSelectionSubsequentPress(touchSelectionObserver, event)
        }
    }
}
