/*
 * Captures the arguments of one PasswordRoundedTextField call so the Compose runtime can run it
 * again on recomposition. invoke casts its first argument to Composer and only unboxes the second.
 * It then sets bit 0 of the stored changed flags, converts them with updateChangedFlags, replays
 * the call and returns Unit.
 */
package textfield;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.welvetor.obbeza.core.ui.component.textfield.PasswordRoundedTextFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PasswordRoundedTextFieldContent implements Function2 {
    public final boolean $enabled;
    public final String $label;
    public final Function0 $onClick;
    public final Function0 $onDone;
    public final Function1 $onValueChange;
    public final String $placeholder;
    public final String $text;
    public final int $$changed;
    /**
     * Default-parameter mask from the original call, passed through unchanged.
     */
    public final int $$default;
    public final boolean isError;
    public PasswordRoundedTextFieldContent(String text, String label, boolean enabled, String placeholder, boolean isError, Function1 onValueChange, Function0 onDone, Function0 onClick, int changed, int defaults) {
        this.$text = text;
        this.$label = label;
        this.$enabled = enabled;
        this.$placeholder = placeholder;
        this.isError = isError;
        this.$onValueChange = onValueChange;
        this.$onDone = onDone;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Arguments follow the stored order exactly, so adding a parameter requires changing the
        // constructor, the fields and this call together.
        PasswordRoundedTextFieldKt.PasswordRoundedTextField(this.$text, this.$label, this.$enabled, this.$placeholder, this.isError, this.$onValueChange, this.$onDone, this.$onClick, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
