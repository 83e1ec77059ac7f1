/*
 * Captures the arguments of one BonusMinutes composable call so Compose can replay it. The fields
 * are fixed at construction, and each invoke with a Composer redraws BonusMinutes with those same
 * values and returns Unit.
 */
package app.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item.BonusMinutesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BonusMinutesLambda implements Function2 {
    public final Modifier modifier;
    public final int minutes;
    public final int total;
    public final String bonus;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public BonusMinutesLambda(Modifier modifier, int minutes, int total, String bonus, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.minutes = minutes;
        this.total = total;
        this.bonus = bonus;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        // The flags come from the stored changed value, not from the second argument. OR-ing 1
        // sets its lowest bit first, so a stored 6 (0b110) enters updateChangedFlags as 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        BonusMinutesKt.BonusMinutes(this.modifier, this.minutes, this.total, this.bonus, this.onClick, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
