/*
 * Wraps a callback so that it runs only while a captured enabled flag is true, and returns Unit
 * either way. The kind value picks a switch branch, but every branch applies the same enabled
 * check. Branch 4 also first reads a static field of ContextMenuUi_androidKt, which makes sure
 * that class is initialised before the callback can run.
 */
package app.ui.compose3;

import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalCallback implements Function0 {
    public final int kind;
    public final boolean enabled;
    public final Function0 callback;

    /**
     * The parameter order (enabled, kind, callback) differs from the field order, so positional
     * calls must pass the flag first.
     */
    public ConditionalCallback(boolean enabled, int kind, Function0 callback) {
        this.kind = kind;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (this.enabled) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (this.enabled) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if (this.enabled) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                if (this.enabled) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                PopupProperties popupProperties = ContextMenuUi_androidKt.a;
                if (this.enabled) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                if (this.enabled) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            // Any kind outside 0 to 5, negative values included, lands here and behaves exactly
            // like the numbered branches.
            default:
                if (this.enabled) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
