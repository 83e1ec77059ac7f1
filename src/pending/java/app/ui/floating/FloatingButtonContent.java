/*
 * Restart lambda for two composables that share a modifier, icon, tint, click callback and default
 * flags. Mode 0 reruns CircleFloatingButton with a Dp size, and mode 1 reruns Icon with a String
 * description. The constructor used fixes both the mode and what the shared value field holds.
 * invoke casts value back to that type and passes the stored arguments along with the given
 * Composer.
 */
package app.ui.floating;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.welvetor.obbeza.core.ui.component.floatingbutton.CircleFloatingButtonKt;
import com.welvetor.obbeza.core.ui.component.icon.IconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FloatingButtonContent implements Function2 {
    public final int mode;
    public final Function0 onClick;
    /**
     * Typed as Comparable so one field can hold either a Dp (mode 0) or a String (mode 1).
     */
    public final Comparable value;
    public final int icon;
    public final int changed;
    public final int defaultFlags;
    public final Modifier modifier;
    /**
     * Passed through unchanged in both modes.
     */
    public final long tint;

    public FloatingButtonContent(Modifier modifier, int icon, Function0 onClick, long tint, Dp size, int changed, int defaultFlags) {
        this.mode = 0;
        this.modifier = modifier;
        this.icon = icon;
        this.onClick = onClick;
        this.tint = tint;
        this.value = size;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Parameter order differs from the other constructor: tint comes before the description and
     * onClick comes last, matching the Icon call in invoke.
     */
    public FloatingButtonContent(Modifier modifier, int icon, long tint, String description, Function0 onClick, int changed, int defaultFlags) {
        this.mode = 1;
        this.modifier = modifier;
        this.icon = icon;
        this.tint = tint;
        this.value = description;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the two constructors set mode, so any value other than 0 here is 1, the Icon
        // branch.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // defaultFlags passes untouched, while the stored changed mask gets bit 0 set and
                // goes through updateChangedFlags; the Integer argument is ignored.
                CircleFloatingButtonKt.CircleFloatingButton_Kz_D8_A(this.modifier, this.icon, this.onClick, this.tint, (Dp) this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                IconKt.Icon_T042LqI(this.modifier, this.icon, this.tint, (String) this.value, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
