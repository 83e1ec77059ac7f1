/*
 * Registers polygon annotation listeners with a manager for the life of a disposable effect,
 * choosing click, long-click or drag handling by kind.
 */
package annotations

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.mapbox.maps.extension.compose.annotation.generated.PolygonAnnotationGroupInteractionsState
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationManager

internal fun DisposableEffectScope.PolygonBindEffect(kind: Int,
                             state: PolygonAnnotationGroupInteractionsState,
                             manager: PolygonAnnotationManager): DisposableEffectResult =
    when (kind) {
        // Kind 0 adds the click listener only when onClicked is set, yet its disposal removes that
        // listener in either case.
        0 -> {
            if (state.onClicked != null) {
                manager.addClickListener(state.onClickedListener)
            }
            onDispose { manager.removeClickListener(state.onClickedListener) }
        }
        1 -> {
            if (state.onLongClicked != null) {
                manager.addLongClickListener(state.onLongClickedListener)
            }
            onDispose { manager.removeLongClickListener(state.onLongClickedListener) }
        }
        else -> {
            // Any kind other than 0 or 1 binds drag handling, which is added when at least one of
            // the three drag callbacks is set.
            if (state.onDragStarted != null
                || state.onDragged != null
                || state.onDragFinished != null) {
                manager.addDragListener(state.onDragListener)
            }
            onDispose { manager.removeDragListener(state.onDragListener) }
        }
    }
