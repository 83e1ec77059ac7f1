/*
 * Gives five different composables a single restart callback. Each constructor stores one call's
 * arguments in the shared primary, secondary and tertiary slots and the action field, and records
 * a kind from 0 to 4. When invoked with a Composer, the switch on kind casts the slots back to the
 * types that constructor stored, then calls the matching composable with the saved enabled flag
 * and default mask. The slot each argument lands in differs per constructor, so the casts in
 * invoke must stay aligned with the assignments in the constructors.
 */
package app.ui.compose3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.text.TextStyle;

import com.welvetor.obbeza.core.ui.component.button.OutlinedCtaKt;
import com.welvetor.obbeza.core.ui.component.checkbox.CheckboxAndTextKt;
import com.welvetor.obbeza.core.ui.component.column.PullToRefreshLazyColumnKt;
import com.welvetor.obbeza.core.ui.component.textfield.ClickableRoundedTextKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback shared by several composables; kind selects which one is called again.
public final class MultiComposable implements Function2 {
    /**
     * Set only by the constructors, so each instance always takes the same branch in invoke.
     */
    public final int kind;
    /**
     * The three Object slots carry differently typed values per kind. For example, kind 0 keeps
     * the icon Integer in primary, while kind 2 keeps the LazyListState there.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final boolean enabled;
    /**
     * Typed as the general Function because kinds 0, 2, 3 and 4 store a Function0, while kind 1
     * stores a Function1.
     */
    public final Function action;
    public final int changedBits;
    public final int defaultBits;

    /**
     * Kind 0 (OutlinedCta): the text goes to secondary, the icon to primary and the ColorFilter to
     * tertiary.
     */
    public MultiComposable(String content, Integer icon, ColorFilter contentColor, boolean enabled, Function0 onClick, int changedBits, int defaultBits) {
        this.kind = 0;
        this.secondary = content;
        this.primary = icon;
        this.tertiary = contentColor;
        this.enabled = enabled;
        this.action = onClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Kind 1 (CheckboxAndText): the check-change handler is a Function1, unlike the no-argument
     * handlers of the other kinds.
     */
    public MultiComposable(Modifier modifier, boolean enabled, String text, TextStyle textStyle, Function1 onCheckedChange, int changedBits, int defaultBits) {
        this.kind = 1;
        this.primary = modifier;
        this.enabled = enabled;
        this.secondary = text;
        this.tertiary = textStyle;
        this.action = onCheckedChange;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Kind 2 (PullToRefreshLazyColumn): the modifier goes to secondary and the list state to
     * primary, the reverse of kinds 1 and 3.
     */
    public MultiComposable(Modifier modifier, boolean enabled, Function0 onRefresh, LazyListState state, Function1 content, int changedBits, int defaultBits) {
        this.kind = 2;
        this.secondary = modifier;
        this.enabled = enabled;
        this.action = onRefresh;
        this.primary = state;
        this.tertiary = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Kind 3, ClickableRoundedText: the Function2 passed as trailingIcon is handed on as the third
     * argument.
     */
    public MultiComposable(Modifier modifier, String text, Function2 trailingIcon, boolean enabled, Function0 onClick, int changedBits, int defaultBits) {
        this.kind = 3;
        this.primary = modifier;
        this.secondary = text;
        this.tertiary = trailingIcon;
        this.enabled = enabled;
        this.action = onClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Kind 4 (IconButton) is the only constructor that takes the handler first, matching the
     * IconButton parameter order.
     */
    public MultiComposable(Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, Function2 content, int changedBits, int defaultBits) {
        this.kind = 4;
        this.action = onClick;
        this.secondary = modifier;
        this.enabled = enabled;
        this.primary = interactionSource;
        this.tertiary = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 3 have their own branches; kind 4 is served by the default branch.
        switch (this.kind) {
            case 0:
                String content = (String) this.secondary;
                Integer icon = (Integer) this.primary;
                ColorFilter colorFilter = (ColorFilter) this.tertiary;
                Function0 onClick = (Function0) this.action;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 forces the restarted call to recompose rather than skip; every branch
                // applies the same adjustment.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                OutlinedCtaKt.OutlinedCta(content, icon, colorFilter, this.enabled, onClick, composer, updateChangedFlags, this.defaultBits);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier = (Modifier) this.primary;
                String value = (String) this.secondary;
                TextStyle textStyle = (TextStyle) this.tertiary;
                Function1 onCheckedChange = (Function1) this.action;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // The arguments are put back into CheckboxAndText's order: modifier, enabled,
                // text, style, handler.
                CheckboxAndTextKt.CheckboxAndText(modifier, this.enabled, value, textStyle, onCheckedChange, composer2, updateChangedFlags2, this.defaultBits);
                return Unit.INSTANCE;
            case 2:
                Modifier modifier2 = (Modifier) this.secondary;
                Function0 onRefresh = (Function0) this.action;
                LazyListState state = (LazyListState) this.primary;
                Function1 content2 = (Function1) this.tertiary;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Worked trace: an instance built with (m, true, refresh, s, items, 6, 0)
                // recomposes as PullToRefreshLazyColumn(m, true, refresh, s, items, composer,
                // updateChangedFlags(7), 0), since 6 | 1 = 7.
                PullToRefreshLazyColumnKt.PullToRefreshLazyColumn(modifier2, this.enabled, onRefresh, state, content2, composer4, updateChangedFlags3, this.defaultBits);
                return Unit.INSTANCE;
            case 3:
                Modifier modifier3 = (Modifier) this.primary;
                String text = (String) this.secondary;
                Function2 trailingIcon = (Function2) this.tertiary;
                Function0 onClick2 = (Function0) this.action;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Reading this static makes sure ClickableRoundedTextKt is initialised before its
                // composable runs.
                float borderWidth = ClickableRoundedTextKt.borderWidth;
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ClickableRoundedTextKt.ClickableRoundedText(modifier3, text, trailingIcon, this.enabled, onClick2, composer5, updateChangedFlags4, this.defaultBits);
                return Unit.INSTANCE;
            default:
                Function0 onClick3 = (Function0) this.action;
                Modifier modifier4 = (Modifier) this.secondary;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.primary;
                Function2 content3 = (Function2) this.tertiary;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Likewise reads an IconButtonKt static so that class is initialised before
                // IconButton is called.
                float rippleRadius = IconButtonKt.RippleRadius;
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                IconButtonKt.IconButton(onClick3, modifier4, this.enabled, interactionSource, content3, composer6, updateChangedFlags5, this.defaultBits);
                return Unit.INSTANCE;
        }
    }
}
