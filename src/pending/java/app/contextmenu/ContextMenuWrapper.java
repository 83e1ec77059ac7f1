/*
 * Runs ContextMenu again with the state, dismiss handler, modifier, content and flags it captured,
 * each time the composer calls it. Both switch branches do the same work: cast the composer, set
 * bit 1 in the stored change flags, pass them through updateChangedFlags, and call ContextMenu.
 */
package app.contextmenu;

import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContextMenuWrapper implements Function2
{
    public final ContextMenuState menuState;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final Function1 content;
    /**
     * Change flags from the first call; bit 1 is added to them before every replay.
     */
    public final int changed;
    /**
     * Passed through unchanged as the last argument of ContextMenu.
     */
    public final int flags;
    // Selects the branch taken in invoke; both branches re-run the context menu.
    public final int kind;

    public ContextMenuWrapper(ContextMenuState menuState, Function0 onDismiss, Modifier modifier, Function1 content, int changed, int flags, int kind)
    {
        this.kind = kind;
        this.menuState = menuState;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg)
    {
        switch(kind)
        {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer)changedArg).intValue();
                // Setting bit 1 on each replay and then passing the value through
                // updateChangedFlags produces the flags ContextMenu receives; for example, changed
                // 6 becomes 7 before the update.
                int changedFlags = changed | 1;
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags);
                ContextMenuArea_androidKt.ContextMenu(menuState, onDismiss, modifier, content, composer, changedFlags, flags);
                return Unit.INSTANCE;
            // Any kind other than 0 ends up here and does exactly what case 0 does.
            default:
                Composer defaultComposer = (Composer) composerArg;
                ((Integer)changedArg).intValue();
                int defaultFlags = changed | 1;
                defaultFlags = RecomposeScopeImplKt.updateChangedFlags(defaultFlags);
                ContextMenuArea_androidKt.ContextMenu(menuState, onDismiss, modifier, content, defaultComposer, defaultFlags, flags);
                return Unit.INSTANCE;
        }
    }
}
