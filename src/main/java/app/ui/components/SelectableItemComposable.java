/*
 * Replays one call to either RoundedSelectableItem or SelectableItem with the modifier, text,
 * selection state, text style and click action captured at construction. Both targets take
 * identical parameters, so the variant only decides which function receives them. The change flags
 * get their lowest bit set, and the defaults mask passes through unchanged.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.welvetor.obbeza.core.ui.component.item.RoundedSelectableItemKt;
import com.welvetor.obbeza.core.ui.component.item.SelectableItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectableItemComposable implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String text;
    public final boolean selected;
    public final TextStyle textStyle;
    public final Function0 onClick;
    public final int changed;
    /**
     * Passed through untouched on every replay, so the replayed call sees the same defaults mask
     * as the recorded one.
     */
    public final int defaults;

    public SelectableItemComposable(Modifier modifier, String text, boolean selected, TextStyle textStyle, Function0 onClick, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.text = text;
        this.selected = selected;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Variant 0 picks the rounded item; every other value falls through to SelectableItem.
        switch (this.variant) {
            case 0:
                RoundedSelectableItemKt.RoundedSelectableItem(this.modifier, this.text, this.selected, this.textStyle, this.onClick, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            default:
                SelectableItemKt.SelectableItem(this.modifier, this.text, this.selected, this.textStyle, this.onClick, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
        }
    }
}
