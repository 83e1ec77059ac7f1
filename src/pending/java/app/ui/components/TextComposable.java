/*
 * Holds a text and a variant and acts as the body of a composable lambda that draws that text with
 * a Material3 Text call in one of four styles. Every variant follows the same shape: read the
 * change flags, skip when the runtime says nothing needs redrawing, and otherwise emit the text
 * wrapped in optional trace events. The variants differ only in style, and for the last one in how
 * a null text is handled.
 */
package app.ui.components;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;

import com.welvetor.obbeza.core.ui.theme.TypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
    public final int variant;
    public final String text;

    public TextComposable(String str, int i) {
        this.variant = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TextStyle textStyle;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The first argument is true unless the low two bits equal 2, and bit 0 is passed
                // alongside it. For example, flags 2 give false and 0, letting the runtime skip,
                // while flags 3 give true and 1. When it declines, skipToGroupEnd keeps what the
                // previous composition emitted.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The trace start and end calls run only while a trace is being recorded, so
                    // they add nothing to normal drawing.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1909988236, intValue, -1, "com.welvetor.obbeza.core.ui.component.item.CustomDropdownItem.<anonymous> (CustomDropdownItem.kt:17)");
                    }
                    // Variant 0 uses the default text style, with no other Text option set.
                    textStyle = TypographyKt.getDefaultTextStyle();
                    TextKt.Text__4IGK_g(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 1572864, 65534);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-372854814, intValue2, -1, "com.welvetor.obbeza.core.ui.component.textfield.RoundedTextField.<anonymous>.<anonymous> (RoundedTextField.kt:95)");
                    }
                    // Variant 1 uses the placeholder style and, unlike the others, passes an
                    // ellipsis overflow and a one-line limit, so long placeholder text is cut off
                    // rather than wrapped.
                    TextStyle placeholderTextFieldStyle = TypographyKt.getPlaceholderTextFieldStyle();
                    int ellipsis = TextOverflow.Companion.getEllipsis_gIe3tQ8();
                    TextKt.Text__4IGK_g(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, null, placeholderTextFieldStyle, composer2, 0, 1575984, 55294);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1321917356, intValue3, -1, "com.welvetor.obbeza.core.ui.component.topbar.CustomTopBar.<anonymous> (CustomTopBar.kt:22)");
                    }
                    // Variant 2 draws in the top bar style, the same style the default variant
                    // uses when its text is present.
                    textStyle = TypographyKt.getTopBarTextStyle();
                    TextKt.Text__4IGK_g(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer3, 0, 1572864, 65534);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
                break;
            default:
                final Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-500519367, intValue4, -1, "com.welvetor.obbeza.core.ui.compound.Scaffold.<anonymous>.<anonymous> (Scaffold.kt:58)");
                    }
                    final String str = this.text;
                    // A null text still opens and closes an empty group, so the composer sees a
                    // group in both branches. The two keys differ by one, which keeps the empty
                    // and filled branches distinct when the text switches between null and a
                    // value.
                    if (str == null) {
                        composer4.startReplaceGroup(1154029561);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(1154029562);
                        TextKt.Text__4IGK_g(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getTopBarTextStyle(), composer4, 0, 1572864, 65534);
                        composer4.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
                break;
        }
        // All four variants break out of the switch to this return, whether they drew, skipped or
        // traced.
        return Unit.INSTANCE;
    }
}
