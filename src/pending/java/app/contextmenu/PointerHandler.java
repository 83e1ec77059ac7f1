/*
 * Acts as a pointer input handler whose behavior depends on kind. Kind 0 waits for right-click
 * presses through onRightClickDown. The other kinds open a pointer event scope that runs a
 * TagOperation built around block, and kind 1 first enables out-of-bounds child interception.
 * Every branch returns the coroutine-suspended marker when the inner call suspends and Unit
 * otherwise, as Kotlin suspend functions require.
 */
package app.contextmenu;

import androidx.compose.foundation.text.contextmenu.gestures.RightClickGesturesKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import coroutines.SuspensionSupport;
import input.dispatch.TagOperation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class PointerHandler implements PointerInputEventHandler {
    public final Function1 block;
    // 0: right-click detection, 1: intercepting pointer scope, otherwise plain pointer scope.
    public final int kind;

    public PointerHandler(Function1 callback, int variant) {
        kind = variant;
        block = callback;
    }

    @Override
    public final Object invoke(PointerInputScope left, Continuation<? super Unit> continuation) {
        switch(kind) {
            case 0:
                Object clickResult = RightClickGesturesKt.onRightClickDown(left, block, continuation);
                return clickResult == SuspensionSupport.getCOROUTINE_SUSPENDED() ? clickResult : Unit.INSTANCE;
            case 1:
                // Set before awaiting, so that the scope already receives events from children
                // outside its bounds when the operation starts.
                left.setInterceptOutOfBoundsChildEvents(true);
                // This branch differs from the default branch only in the operation tag, which is
                // 0 here and 2 there.
                Object interceptResult = left.awaitPointerEventScope(new TagOperation(0, block, null), continuation);
                return interceptResult == SuspensionSupport.getCOROUTINE_SUSPENDED() ? interceptResult : Unit.INSTANCE;
            default:
                Object scopeResult = left.awaitPointerEventScope(new TagOperation(2, block, null), continuation);
                return scopeResult == SuspensionSupport.getCOROUTINE_SUSPENDED() ? scopeResult : Unit.INSTANCE;
        }
    }
}
