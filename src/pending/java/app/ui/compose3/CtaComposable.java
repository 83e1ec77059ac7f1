/*
 * Captures the arguments of one Cta call and, when invoked with a Composer, renders Cta again with
 * the same modifier, text, state flags, sizes, colours, optional icon and click handler. Cta takes
 * more parameters than one changed-flag word can describe, so two words are stored. Both words are
 * passed through updateChangedFlags on each invocation.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.welvetor.obbeza.core.ui.component.button.CtaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CtaComposable implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final boolean loading;
    public final boolean outlined;
    public final Dp height;
    public final Function0 onClick;
    public final float borderWidth;
    public final long contentColor;
    public final long backgroundColor;
    public final float cornerRadius;
    /**
     * Boxed so that a call can omit the icon; the value is forwarded as it is, null included.
     */
    public final Integer iconRes;
    public final int changedBits;
    public final int changedBits2;
    public final int defaultBits;

    public CtaComposable(Modifier modifier, String text, boolean enabled, boolean loading, boolean outlined, Dp height, Function0 onClick, float borderWidth, long contentColor, long backgroundColor, float cornerRadius, Integer iconRes, int changedBits, int changedBits2, int defaultBits) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.loading = loading;
        this.outlined = outlined;
        this.height = height;
        this.onClick = onClick;
        this.borderWidth = borderWidth;
        this.contentColor = contentColor;
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
        this.iconRes = iconRes;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // Only the first flag word gets bit 0 set, because that forced-recomposition bit lives in
        // the first word. The second word is normalised without it, and defaultBits passes through
        // untouched.
        CtaKt.Cta_MmvcIXs(this.modifier, this.text, this.enabled, this.loading, this.outlined, this.height, this.onClick, this.borderWidth, this.contentColor, this.backgroundColor, this.cornerRadius, this.iconRes, composer, updateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(this.changedBits2), this.defaultBits);
        return Unit.INSTANCE;
    }
}
