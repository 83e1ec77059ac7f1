/*
 * Closes the text context menu session passed to invoke. It first runs onBeforeClose and, when a
 * canClose check is given, closes only if that check returns true. Both variant values take the
 * same path.
 */
package text.selection;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextContextMenuCloser implements Function1 {
    public final int variant;
    public final Function0 onBeforeClose;
    /**
     * Optional check, where a false result keeps the session open.
     */
    public final Function0 canClose;

    public TextContextMenuCloser(Function0 onBeforeClose, Function0 canClose, int variant) {
        this.variant = variant;
        this.onBeforeClose = onBeforeClose;
        this.canClose = canClose;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a TextContextMenuSession, and anything else fails the cast with
        // ClassCastException.
        TextContextMenuSession textContextMenuSession = (TextContextMenuSession) obj;
        switch (variant) {
            case 0: {
                // onBeforeClose runs before the check, so it also runs when the session stays
                // open.
                this.onBeforeClose.invoke();
                Function0 canClose = this.canClose;
                // Without a check the session is always closed.
                if (canClose != null ? ((Boolean) canClose.invoke()).booleanValue() : true) {
                    textContextMenuSession.close();
                }
                // The caller gets Unit and never the session, whether or not it was closed.
                return Unit.INSTANCE;
            }
            default: {
                this.onBeforeClose.invoke();
                Function0 canClose = this.canClose;
                if (canClose != null ? ((Boolean) canClose.invoke()).booleanValue() : true) {
                    textContextMenuSession.close();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
