/*
 * Holds every argument of one ClearableRoundedTextField call so the Compose runtime can run that
 * composable again later with the same inputs. The constructor captures the values. invoke is
 * called with a Composer and a boxed flags Integer; it rebuilds the changed flags, replays the
 * call and returns Unit.
 */
package textfield;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.welvetor.obbeza.core.ui.component.textfield.ClearableRoundedTextFieldKt;
import com.welvetor.obbeza.core.ui.component.textfield.TextFieldType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClearableRoundedTextFieldContent implements Function2 {
    public final boolean $enabled;
    public final Function2 $leadingIcon;
    public final String $label;
    public final Function1 $onValueChange;
    public final boolean $readOnly;
    public final boolean $singleLine;
    public final String $text;
    public final Function2 $trailingIcon;
    public final TextFieldType $type;
    /**
     * Changed-flags word from the original call; invoke sets bit 0 of it before passing it on.
     */
    public final int $$changed;
    /**
     * Bitmask of the parameters that took their default values, passed through unchanged.
     */
    public final int $$default;
    public final Modifier modifier;
    public ClearableRoundedTextFieldContent(String text, Modifier modifier, String label, Function1 onValueChange, boolean enabled, boolean singleLine, TextFieldType type, Function2 leadingIcon, Function2 trailingIcon, boolean readOnly, int changed, int defaults) {
        this.$text = text;
        this.modifier = modifier;
        this.$label = label;
        this.$onValueChange = onValueChange;
        this.$enabled = enabled;
        this.$singleLine = singleLine;
        this.$type = type;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$readOnly = readOnly;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets bit 0 of the stored flags, then updateChangedFlags converts them for the replayed
        // call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ClearableRoundedTextFieldKt.ClearableRoundedTextField(this.$text, this.modifier, this.$label, this.$onValueChange, this.$enabled, this.$singleLine, this.$type, this.$leadingIcon, this.$trailingIcon, this.$readOnly, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
