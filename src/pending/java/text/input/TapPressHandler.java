/*
 * Pointer input handler that runs Compose tap-and-press detection in the given pointer scope.
 * Presses go to a PressGestureHandler built from the coroutine scope, the enabled state and the
 * interaction source, while the tap callback is a StateCallback over pressPosition. All four
 * fields are fixed at construction and read on each invoke.
 */
package text.input;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import callbacks.StateCallback;

import coroutines.CoroutineIntrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class TapPressHandler implements PointerInputEventHandler {
    public final MutableState enabledState;
    public final MutableInteractionSource interactionSource;
    public final State pressPosition;
    public final CoroutineScope scope;

    public TapPressHandler(CoroutineScope coroutineScope, MutableState mutableState, MutableInteractionSource mutableInteractionSource, State state) {
        this.scope = coroutineScope;
        this.enabledState = mutableState;
        this.interactionSource = mutableInteractionSource;
        this.pressPosition = state;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation<? super Unit> continuation) {
        // A new PressGestureHandler and StateCallback are built on every invoke, so no gesture
        // state carries over between calls.
        Object object = TapGestureDetectorKt.detectTapAndPress(pointerInputScope, new PressGestureHandler(this.scope, this.enabledState, this.interactionSource, null), new StateCallback(this.pressPosition, 4), continuation);
        // The suspension marker is returned as is so the coroutine can resume later. Once
        // detection completes normally, its result is replaced by Unit.
        return object == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE;
    }
}
