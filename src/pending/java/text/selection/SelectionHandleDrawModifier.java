/*
 * Builds the draw modifier for a selection handle during composition. It reads the handle color
 * from the local text selection colors and remembers a BindCallback built from that color, the
 * isDragging function and isStartHandle. It then attaches that callback to the incoming modifier
 * with drawWithCache. The whole body runs inside one replace group.
 */
package text.selection;

import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SelectionHandleDrawModifier implements Function3 {
    public final Function0 isDragging;
    public final boolean isStartHandle;

    public SelectionHandleDrawModifier(boolean isStartHandle, Function0 isDragging) {
        this.isDragging = isDragging;
        this.isStartHandle = isStartHandle;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Modifier drawWithCache;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // startReplaceGroup must be matched by endReplaceGroup before returning, or the composer's
        // group structure breaks.
        composer.startReplaceGroup(-196777734);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-196777734, intValue, -1, "androidx.compose.foundation.text.selection.drawSelectionHandle.<anonymous> (AndroidSelectionHandles.android.kt:129)");
        }
        // Reading the color through consume ties this code to the local selection colors, so a
        // change there leads to recomposition.
        long handleColor_0d7_KjU = composer.consume(TextSelectionColorsKt.getLocalTextSelectionColors()).getHandleColor_0d7_KjU();
        boolean colorChanged = composer.changed(handleColor_0d7_KjU);
        Function0 function0 = this.isDragging;
        boolean draggingChanged = composer.changed(function0);
        boolean startHandleChanged = composer.changed(this.isStartHandle);
        Object rememberedValue = composer.rememberedValue();
        // The callback is rebuilt when the color, the isDragging function or isStartHandle
        // changed, or on first composition when nothing is remembered. All three changed calls run
        // before this test, so each value's slot is recorded every time.
        if ((startHandleChanged | colorChanged | draggingChanged) || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new BindCallback(handleColor_0d7_KjU, function0, this.isStartHandle);
            composer.updateRememberedValue(rememberedValue);
        }
        drawWithCache = DrawModifierKt.drawWithCache(modifier, (Function1) rememberedValue);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        // Returns the incoming modifier chain with the cached draw step appended.
        return drawWithCache;
    }
}
