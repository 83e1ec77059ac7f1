/*
 * Composable body that places the inner text field inside a decorator. invoke runs only when the
 * composer decides it must, and it uses the supplied decorator or the library default. It then
 * builds a remembered composable lambda from InnerTextFieldContent, which carries every other
 * field, and passes that lambda to Decoration as the inner field. The constructor captures all
 * configuration once in final fields, so any change needs a new instance.
 */
package text.input;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.contextmenu.modifier.ToolbarRequesterImpl;
import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BasicTextFieldContent implements Function2 {
    /**
     * May be null, in which case invoke substitutes the default decorator from BasicTextFieldKt.
     */
    public final TextFieldDecorator decorator;
    public final TextFieldLineLimits lineLimits;
    public final TextLayoutState layoutState;
    public final TextStyle textStyle;
    public final boolean enabled;
    public final boolean readOnly;
    public final TransformedTextFieldState textFieldState;
    public final TextFieldSelectionState selectionState;
    public final Brush cursorBrush;
    public final boolean singleLine;
    public final boolean interactive;
    public final ScrollState scrollState;
    public final Orientation orientation;
    public final ToolbarRequesterImpl toolbarRequester;
    public final PlatformSelectionBehaviors selectionBehaviors;
    public final boolean showCursor;
    /**
     * Passed through unchanged to InnerTextFieldContent.
     */
    public final Function2 innerTextField;
    public final KeyboardOptions keyboardOptions;

    public BasicTextFieldContent(TextFieldDecorator textFieldDecorator, TextFieldLineLimits textFieldLineLimits, TextLayoutState textLayoutState, TextStyle textStyle, boolean enabled, boolean readOnly, TransformedTextFieldState transformedTextFieldState, TextFieldSelectionState textFieldSelectionState, Brush brush, boolean singleLine, boolean interactive, ScrollState scrollState, Orientation orientation, ToolbarRequesterImpl toolbarRequesterImpl, PlatformSelectionBehaviors platformSelectionBehaviors, boolean showCursor, Function2 function2, KeyboardOptions keyboardOptions) {
        this.decorator = textFieldDecorator;
        this.lineLimits = textFieldLineLimits;
        this.layoutState = textLayoutState;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textFieldState = transformedTextFieldState;
        this.selectionState = textFieldSelectionState;
        this.cursorBrush = brush;
        this.singleLine = singleLine;
        this.interactive = interactive;
        this.scrollState = scrollState;
        this.orientation = orientation;
        this.toolbarRequester = toolbarRequesterImpl;
        this.selectionBehaviors = platformSelectionBehaviors;
        this.showCursor = showCursor;
        this.innerTextField = function2;
        this.keyboardOptions = keyboardOptions;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object value) {
        Composer composer2 = (Composer) composer;
        int changed = ((Number) value).intValue();
        // The low two bits of changed report whether inputs changed. A value of 2 there means
        // nothing changed, so shouldExecute receives false and may let the composer skip. For
        // example, changed 0 or 1 passes true.
        if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Tracing starts only when a trace is in progress and is paired with traceEventEnd
            // below, so the two checks must stay matched.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-673241599, changed, -1, "androidx.compose.foundation.text.BasicTextField.<anonymous>.<anonymous> (BasicTextField.kt:452)");
            }
            TextFieldDecorator decorator = this.decorator;
            if (decorator == null) {
                decorator = BasicTextFieldKt.access$getDefaultTextFieldDecorator$p();
            }
            // Remembering under a fixed key keeps one lambda instance across recompositions,
            // refreshed with the current InnerTextFieldContent.
            Function2 rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(1969169726, true, new InnerTextFieldContent(this.lineLimits, this.layoutState, this.textStyle, this.enabled, this.readOnly, this.textFieldState, this.selectionState, this.cursorBrush, this.singleLine, this.interactive, this.scrollState, this.orientation, this.toolbarRequester, this.selectionBehaviors, this.showCursor, this.innerTextField, this.keyboardOptions), composer2, 54);
            // The decorator receives the inner field as a lambda and decides where to invoke it.
            decorator.Decoration(rememberComposableLambda, composer2, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the group's previous output is reused and nothing inside it runs
            // again.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
