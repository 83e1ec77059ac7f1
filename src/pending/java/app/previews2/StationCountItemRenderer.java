/*
 * Replays one FilterItem call whenever it is invoked with a Composer, using a stored enabled flag,
 * value-change callback, count, station id and label, then returns Unit.
 */
package app.previews2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.welvetor.obbeza.core.ui.component.station.StationCountItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StationCountItemRenderer implements Function2 {
    public final int $changed;
    public final int count;
    public final boolean enabled;
    public final String label;
    public final Function1 onValueChange;
    public final long stationId;

    public StationCountItemRenderer(boolean enabled, Function1 onValueChange, int count, long stationId, String label, int changed) {
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.count = count;
        this.stationId = stationId;
        this.label = label;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        float spacing = StationCountItemKt.ItemSpacing;
        StationCountItemKt.FilterItem(this.enabled, this.onValueChange, this.count, this.stationId, this.label, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
