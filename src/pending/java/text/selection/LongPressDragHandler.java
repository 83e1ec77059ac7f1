/*
 * Pointer input handler that runs Compose's down-and-drag gesture detection and reports the
 * gestures to the given TextDragObserver. Both variant values do the same thing.
 */
package text.selection;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import coroutines.CoroutineIntrinsics;

public final class LongPressDragHandler implements PointerInputEventHandler {
    public final int variant;
    /**
     * Receives the gesture callbacks from the detector for as long as the handler runs.
     */
    public final TextDragObserver observer;

    public LongPressDragHandler(TextDragObserver observer, int variant) {
        this.variant = variant;
        this.observer = observer;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                // Detection is a suspending call. If it suspends, the COROUTINE_SUSPENDED marker
                // is handed back so the caller's coroutine machinery can resume later through
                // continuation. Once it finishes, Unit is returned instead of the detector's own
                // result.
                Object result = LongPressTextDragObserverKt.detectDownAndDragGesturesWithObserver(pointerInputScope, this.observer, continuation);
                return result != CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            default: {
                Object result = LongPressTextDragObserverKt.detectDownAndDragGesturesWithObserver(pointerInputScope, this.observer, continuation);
                return result != CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
        }
    }
}
