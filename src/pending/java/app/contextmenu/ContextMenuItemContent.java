/*
 * Draws one context menu item when called with the menu colors, a composer and change flags. It
 * gets the label text by calling the label lambda and throws if that text is blank. It then passes
 * the label, enabled state, colors, modifier, icon and click handler to ContextMenuItem. When the
 * composer reports that nothing changed, it skips the group instead of drawing.
 */
package app.contextmenu;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt__StringsKt;

public final class ContextMenuItemContent implements Function3 {
    public final Function2 label;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function3 icon;
    public final Function0 onClick;

    public ContextMenuItemContent(Function2 label, Modifier modifier, boolean enabled, Function3 icon, Function0 onClick) {
        this.label = label;
        this.enabled = enabled;
        this.modifier = modifier;
        this.icon = icon;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object left, Object right, Object right2) {
        ContextMenuColors colors = (ContextMenuColors) left;
        Composer composer = (Composer) right;
        int changedFlags = ((Number)right2).intValue();
        // Bits 2 and 4 (mask 6) both clear means the caller gave no change state for the colors,
        // so the composer is asked: 4 marks them changed, 2 marks them unchanged.
        if ((changedFlags & 6) == 0) {
            int i = composer.changed(colors) ? 4 : 2;
            changedFlags = changedFlags | i;
        }
        // The body is skipped only when the mask-19 bits equal exactly 18, which needs bits 16 and
        // 2 set and bit 1 clear; any other combination runs the body.
        if (composer.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(424163756, changedFlags, -1, "androidx.compose.foundation.contextmenu.ContextMenuScope.item.<anonymous> (ContextMenuUi.android.kt:290)");
            }
            // The label lambda is called with change flags 0 and must return a String; a blank
            // result throws IllegalStateException before anything is drawn.
            String labelText = (String) label.invoke(composer, 0);
            boolean blank = StringsKt__StringsKt.isBlank(labelText);
            if (blank) InlineClassHelperKt.throwIllegalStateException("Label must not be blank");
            // Shifting left by 6 moves the colors' change bits into the third parameter's slot
            // (mask 896, bits 7-9), which is where colors sits in ContextMenuItem; for example,
            // flags 4 becomes 256.
            int i = changedFlags << 6;
            int dirty = i & 896;
            ContextMenuUi_androidKt.ContextMenuItem(labelText, enabled, colors, modifier, icon, onClick, composer, dirty, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
