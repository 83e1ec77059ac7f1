/*
 * Captures the arguments of one MyStatistics composable call so Compose can replay it. The
 * modifier, title, subtitle, value, unit, footer, click callback and flags are fixed at
 * construction. Each invoke with a Composer redraws MyStatistics with those same values and
 * returns Unit.
 */
package app.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item.MyStatisticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MyStatisticsLambda implements Function2 {
    public final String footer;
    public final int changed;
    public final int defaults;
    public final Function0 onClick;
    public final String subtitle;
    public final String title;
    public final String unit;
    public final String value;
    public final Modifier modifier;

    /**
     * Arguments arrive in the order MyStatistics takes them, not in field order, with changed and
     * defaults last after onClick.
     */
    public MyStatisticsLambda(Modifier modifier, String title, String subtitle, String value, String unit, String footer, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.changed = changed;
        this.subtitle = subtitle;
        this.value = value;
        this.unit = unit;
        this.footer = footer;
        this.onClick = onClick;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        // The stored changed value gets bit 0 set before updateChangedFlags, so a stored 2 (0b10)
        // enters as 3 and a stored 3 stays 3.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        MyStatisticsKt.MyStatistics(this.modifier, this.title, this.subtitle, this.value, this.unit, this.footer, this.onClick, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
