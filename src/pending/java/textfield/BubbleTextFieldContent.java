/*
 * Stores the arguments of one BubbleTextField call so Compose can replay the call when its scope
 * recomposes. invoke receives the Composer and a boxed flags Integer, rebuilds the two
 * changed-flag words, calls BubbleTextField_JojCkmU with the stored values in their original
 * order, and returns Unit. The target takes two changed words, so both are kept and converted
 * separately.
 */
package textfield;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.welvetor.obbeza.core.ui.component.textfield.BubbleTextFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BubbleTextFieldContent implements Function2 {
    public final boolean $enabled;
    public final float $iconSize;
    public final float $internalPadding;
    public final boolean $isSingleLine;
    public final int $maxLines;
    public final Function0 $onClick;
    public final Function1 $onValueChange;
    public final boolean $readOnly;
    public final RoundedCornerShape $shape;
    public final String $text;
    /**
     * First changed-flags word; invoke sets bit 0 of it before conversion.
     */
    public final int $$changed;
    /**
     * Second changed-flags word, converted as stored without bit 0 being set.
     */
    public final int $$changed1;
    /**
     * Mask of the parameters that used their defaults, passed through unchanged.
     */
    public final int $$default;
    public final Modifier modifier;
    public BubbleTextFieldContent(Modifier modifier, String text, float internalPadding, int maxLines, float iconSize, Function1 onValueChange, Function0 onClick, boolean enabled, boolean readOnly, boolean isSingleLine, RoundedCornerShape shape, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.$text = text;
        this.$internalPadding = internalPadding;
        this.$maxLines = maxLines;
        this.$iconSize = iconSize;
        this.$onValueChange = onValueChange;
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$isSingleLine = isSingleLine;
        this.$shape = shape;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // The argument order must match the constructor's. Adding a parameter means updating the
        // fields, the constructor and this call together.
        BubbleTextFieldKt.BubbleTextField_JojCkmU(this.modifier, this.$text, this.$internalPadding, this.$maxLines, this.$iconSize, this.$onValueChange, this.$onClick, this.$enabled, this.$readOnly, this.$isSingleLine, this.$shape, composer, updateChangedFlags, updateChangedFlags1, this.$$default);
        return Unit.INSTANCE;
    }
}
