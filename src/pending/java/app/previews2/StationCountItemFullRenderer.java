/*
 * Captures every argument of one StationCountItem call and replays that call, returning Unit,
 * whenever it is invoked with a Composer. The stored values are final, so each replay renders the
 * same inputs; only the change flags are recomputed before the call.
 */
package app.previews2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.welvetor.obbeza.core.ui.component.station.StationCountItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StationCountItemFullRenderer implements Function2 {
    public final Integer badgeRes;
    public final Function1 onBadgeClick;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final boolean selected;
    public final boolean showBadge;
    /**
     * $changed, $changed1 and $default are bit masks passed back to StationCountItem, so they must
     * stay in step with that function's parameter list.
     */
    public final int $changed;
    public final int $changed1;
    public final int $default;
    public final Integer countValue;
    public final boolean loading;
    public final Integer maxCount;
    public final Integer minCount;
    public final Modifier modifier;
    public final boolean showMinRibbon;
    public final Integer warningCount;

    /**
     * The arguments are in the order StationCountItem takes them. Reordering them here or in the
     * call below would pass values to the wrong parameters. The boxed Integer values may be null
     * and are passed through unchanged.
     */
    public StationCountItemFullRenderer(Modifier modifier, boolean selected, Integer countValue, boolean loading, Function1 onClick, Integer badgeRes, boolean showBadge, Function1 onBadgeClick, Integer minCount, Integer maxCount, Integer warningCount, boolean showMinRibbon, Function1 onLongClick, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.selected = selected;
        this.countValue = countValue;
        this.loading = loading;
        this.onClick = onClick;
        this.badgeRes = badgeRes;
        this.showBadge = showBadge;
        this.onBadgeClick = onBadgeClick;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.warningCount = warningCount;
        this.showMinRibbon = showMinRibbon;
        this.onLongClick = onLongClick;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        float spacing = StationCountItemKt.ItemSpacing;
        Modifier modifier = this.modifier;
        boolean selected = this.selected;
        Integer countValue = this.countValue;
        boolean loading = this.loading;
        Function1 onClick = this.onClick;
        Integer badgeRes = this.badgeRes;
        boolean showBadge = this.showBadge;
        Function1 onBadgeClick = this.onBadgeClick;
        Integer minCount = this.minCount;
        Integer maxCount = this.maxCount;
        Integer warningCount = this.warningCount;
        boolean showMinRibbon = this.showMinRibbon;
        Function1 onLongClick = this.onLongClick;
        // Only $changed gets its lowest bit set before updateChangedFlags. $changed1 goes through
        // the same function without that bit, and $default is forwarded as stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        StationCountItemKt.StationCountItem(modifier, selected, countValue, loading, onClick, badgeRes, showBadge, onBadgeClick, minCount, maxCount, warningCount, showMinRibbon, onLongClick, composer, updateChangedFlags, updateChangedFlags1, this.$default);
        return Unit.INSTANCE;
    }
}
