/*
 * Captures the arguments of one ButtonWithProgress call so that, when invoked with a Composer, it
 * renders ButtonWithProgress again with exactly those values. The fields never change after
 * construction, so every invocation repeats the same call. Only the Composer and the recomputed
 * changed flags come from the invocation itself.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.welvetor.obbeza.core.ui.component.button.ButtonWithProgressKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonWithProgressComposable implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final boolean inProgress;
    public final Function0 onClick;
    public final long color;
    public final int changedBits;
    public final int defaultBits;

    public ButtonWithProgressComposable(Modifier modifier, String text, boolean enabled, boolean inProgress, Function0 onClick, long color, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.inProgress = inProgress;
        this.onClick = onClick;
        this.color = color;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 marks the call as forced, so ButtonWithProgress re-runs its body instead
        // of skipping on unchanged arguments. updateChangedFlags then normalises the remaining
        // per-parameter bits before they are passed on.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ButtonWithProgressKt.ButtonWithProgress_V_9fs2A(this.modifier, this.text, this.enabled, this.inProgress, this.onClick, this.color, composer, updateChangedFlags, this.defaultBits);
        return Unit.INSTANCE;
    }
}
