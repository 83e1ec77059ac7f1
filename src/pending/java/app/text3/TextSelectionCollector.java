/*
 * Collects flow values for a text field selection state, with the id choosing which flow it
 * serves. With id 0, each new text value hides the cursor handle and sets the toolbar state to
 * None. With any other id, each emitted Rect shows the text toolbar at that rectangle and may
 * suspend while doing so, while a null value calls the state's e method instead.
 */
package app.text3;

import androidx.compose.foundation.text.input.TextFieldCharSequence;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;
import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import wd.CoroutineIntrinsics;

public final class TextSelectionCollector implements FlowCollector {
    public final int id;
    public final TextFieldSelectionState selectionState;

    public TextSelectionCollector(TextFieldSelectionState textFieldSelectionState, int id) {
        this.id = id;
        this.selectionState = textFieldSelectionState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit;
        switch (this.id) {
            case 0:
                TextFieldCharSequence textFieldCharSequence = (TextFieldCharSequence) obj;
                TextFieldSelectionState textFieldSelectionState = this.selectionState;
                // The emitted text itself is not inspected; any change at all hides the handle and
                // clears the toolbar.
                TextFieldSelectionState._access$setShowCursorHandle(textFieldSelectionState, false);
                textFieldSelectionState.updateTextToolbarState(TextToolbarState.None);
                return Unit.INSTANCE;
            default:
                Rect rect = (Rect) obj;
                TextFieldSelectionState textFieldSelectionState2 = this.selectionState;
                if (rect != null) {
                    Object access$showTextToolbar = TextFieldSelectionState._access$showTextToolbar(textFieldSelectionState2, rect, continuation);
                    // A suspending call returns the COROUTINE_SUSPENDED marker, which has to be
                    // passed straight back so the coroutine resumes this emit later; returning
                    // Unit instead would treat the call as finished.
                    if (access$showTextToolbar == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
                        return access$showTextToolbar;
                    }
                    unit = Unit.INSTANCE;
                } else {
                    // A null rect calls e instead of showing the toolbar, and returns Unit without
                    // suspending.
                    textFieldSelectionState2.e();
                    unit = Unit.INSTANCE;
                }
                return unit;
        }
    }
}
