/*
 * Same pattern as the content lambda, but the captured value is a Modifier. Kind 0 draws
 * BottomBarCanvas and any other kind draws a plain Box. Both build flags from the captured
 * $$changed with bit 0 set, and the incoming changed argument is only unboxed.
 */
package app.compose.lambda;

import androidx.collection.MutableScatterMap;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.welvetor.obbeza.core.ui.component.bottombar.BottomBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {
    public final int kind;
    public final Modifier $modifier;
    public final int $$changed;

    public ModifierLambda(Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Modifier modifier = this.$modifier;
        int changed = this.$$changed;
        Composer composer = (Composer) composerArg;
        // A null argument would throw at the unboxing in either branch.
        Integer num = (Integer) changedArg;
        switch (this.kind) {
            case 0: {
                num.intValue();
                // The captured flags, not num, feed the callee; for example, a captured 0 becomes
                // 1 before updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Reading the field makes sure BottomBarKt is initialized
                float topPadding = BottomBarKt.topPadding;
                BottomBarKt.BottomBarCanvas(modifier, composer, flags);
                break;
            }
            default: {
                num.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // This read is unused, like the topPadding read, and only touches BoxKt before Box
                // is called.
                MutableScatterMap boxCache = BoxKt.a;
                BoxKt.Box(modifier, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
