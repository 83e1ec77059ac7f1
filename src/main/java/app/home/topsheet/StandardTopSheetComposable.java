/*
 * Holds every argument of one StandardTopSheet call so the Compose runtime can run that call again
 * later, such as when its scope is recomposed. invoke replays the stored values with the Composer
 * it is given. All fields are set once in the constructor and never change afterwards.
 */
package app.home.topsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.welvetor.obbeza.feature.home.home.presentation.component.topsheet.StandardTopSheetKt;
import com.welvetor.obbeza.feature.map.model.MapFilter;
import com.welvetor.obbeza.feature.map.model.StationForecast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StandardTopSheetComposable implements Function2 {
    public final boolean firstFlag;
    public final MapFilter mapFilter;
    public final boolean secondFlag;
    public final StationForecast stationForecast;
    public final Function0 firstAction;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function0 secondAction;
    /**
     * Change flags recorded from the original call; every replay reuses these rather than flags
     * supplied by the runtime.
     */
    public final int changed;

    public StandardTopSheetComposable(boolean firstFlag, MapFilter mapFilter, boolean secondFlag, StationForecast stationForecast, Function0 firstAction, Function1 firstCallback, Function1 secondCallback, Function0 secondAction, int changed) {
        this.firstFlag = firstFlag;
        this.mapFilter = mapFilter;
        this.secondFlag = secondFlag;
        this.stationForecast = stationForecast;
        this.firstAction = firstAction;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Setting the lowest bit before updateChangedFlags marks the replayed call as forced, so
        // the top sheet runs its body rather than skipping. The changedArg read just above is not
        // passed on.
        StandardTopSheetKt.StandardTopSheet(this.firstFlag, this.mapFilter, this.secondFlag, this.stationForecast, this.firstAction, this.firstCallback, this.secondCallback, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
