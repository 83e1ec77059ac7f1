/*
 * Runs one of three composables again from captured arguments: ContextMenuArea, ListItem or
 * ScaffoldKt.a. Each constructor sets kind and stores its arguments in shared fields whose names
 * fit kind 0. Kinds 1 and 2 reuse those fields for other slot lambdas, insets and modifiers.
 * invoke casts the fields back per kind and calls the target with the composer. Kinds 0 and 1
 * replay with changed plus bit 1, but kind 2 swaps the roles: changed is passed as an ordinary
 * argument, and flags carries the change bits.
 */
package app.contextmenu;

import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.ListItemKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MenuComposeLambda implements Function2 {
    /**
     * Holds a ContextMenuState for kind 0, a Function2 slot for kind 1 and a Function3 for kind 2.
     */
    public final Object state;
    public final Function onDismiss;
    /**
     * Holds a Function1 for the menu content in kind 0, a Function2 in kind 1 and WindowInsets in
     * kind 2.
     */
    public final Object content;
    /**
     * Holds a Modifier for kinds 0 and 1 but a Function2 for kind 2.
     */
    public final Object modifier;
    public final boolean enabled;
    public final Function onClick;
    /**
     * Always typed as Function2, so every case passes it without a cast.
     */
    public final Function2 block;
    public final int changed;
    public final int flags;
    // 0: context menu area, 1: list item, 2: scaffold layout.
    public final int kind;

    public MenuComposeLambda(ContextMenuState state, Function0 onDismiss, Function1 content, Modifier modifier, boolean enabled, Function0 onClick, Function2 block, int changed, int flags) {
        kind = 0;
        this.state = state;
        this.onDismiss = onDismiss;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.block = block;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * For kind 1 the fields are filled in ListItem's argument order, with enabled between state
     * and onDismiss.
     */
    public MenuComposeLambda(Modifier modifier, Function2 block, Function2 state, boolean enabled, Function2 onDismiss, Function2 onClick, Function2 content, int changed, int flags) {
        kind = 1;
        this.modifier = modifier;
        this.block = block;
        this.state = state;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * For kind 2, changed is a value passed straight through as an argument, and flags holds the
     * change bits.
     */
    public MenuComposeLambda(boolean enabled, int changed, Function2 block, Function3 state, Function2 onDismiss, Function2 onClick, WindowInsets insets, Function2 modifier, int flags) {
        kind = 2;
        this.enabled = enabled;
        this.changed = changed;
        this.block = block;
        this.state = state;
        this.onDismiss = onDismiss;
        this.onClick = onClick;
        this.content = insets;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        switch(kind) {
            case 0: {
                ContextMenuState menuState = (ContextMenuState) state;
                Function0 dismiss = (Function0) onDismiss;
                Function1 menuContent = (Function1) content;
                Modifier areaModifier = (Modifier) modifier;
                Function0 click = (Function0) onClick;
                Composer composer = (Composer) left;
                ((Integer) right).intValue();
                // For example, changed 16 becomes 17 here before updateChangedFlags adjusts it.
                int i = changed | 1;
                i = RecomposeScopeImplKt.updateChangedFlags(i);
                ContextMenuArea_androidKt.ContextMenuArea(menuState, dismiss, menuContent, areaModifier, enabled, click, block, composer, i, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier listModifier = (Modifier) modifier;
                Function2 stateContent = (Function2) state;
                Function2 dismissContent = (Function2) onDismiss;
                Function2 clickContent = (Function2) onClick;
                Function2 contentSlot = (Function2) content;
                Composer composer = (Composer) left;
                ((Integer) right).intValue();
                int listFlags = changed | 1;
                listFlags = RecomposeScopeImplKt.updateChangedFlags(listFlags);
                // block goes in second, right after the modifier, matching the kind-1
                // constructor's order.
                ListItemKt.ListItem(listModifier, block, stateContent, enabled, dismissContent, clickContent, contentSlot, composer, listFlags, flags);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 ends up here.
            default: {
                Function3 stateContent = (Function3) state;
                Function2 dismissContent = (Function2) onDismiss;
                Function2 clickContent = (Function2) onClick;
                WindowInsets insets = (WindowInsets) content;
                Function2 modifierContent = (Function2) modifier;
                Composer composer = (Composer) left;
                ((Integer) right).intValue();
                // Reading the static field makes sure the scaffold class is initialized.
                ProvidableCompositionLocal scaffoldLocal = ScaffoldKt.a;
                // Unlike the other cases, the change bits come from flags, and changed is passed
                // as the second argument.
                int scaffoldFlags = flags | 1;
                scaffoldFlags = RecomposeScopeImplKt.updateChangedFlags(scaffoldFlags);
                // This call takes no separate trailing bits after the composer's flags.
                ScaffoldKt.a(enabled, changed, block, stateContent, dismissContent, clickContent, insets, modifierContent, composer, scaffoldFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
