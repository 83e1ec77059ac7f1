/*
 * Keeps every argument of one RoundedTextField call so the Compose runtime can replay it when the
 * surrounding scope recomposes. The constructor captures fifteen values, two changed-flag words
 * and a default mask. invoke takes a Composer and a boxed flags Integer it does not use. It then
 * sets bit 0 of the first flags word, converts both words with updateChangedFlags, calls
 * RoundedTextField and returns Unit.
 */
package textfield;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.welvetor.obbeza.core.ui.component.textfield.RoundedTextFieldKt;
import com.welvetor.obbeza.core.ui.component.textfield.TextFieldType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RoundedTextFieldContent implements Function2 {
    public final boolean $enabled;
    public final boolean $extraFlag;
    public final Function2 $leadingIcon;
    public final String $label;
    public final Function0 $onClick;
    public final Function1 $onValueChange;
    public final boolean $readOnly;
    public final boolean $singleLine;
    public final Function2 $trailingIcon;
    public final TextFieldType $type;
    public final String $value;
    /**
     * First changed-flags word; bit 0 is set on it before conversion.
     */
    public final int $$changed;
    /**
     * Second changed-flags word, converted as stored without bit 0 being set.
     */
    public final int $$changed1;
    /**
     * Bitmask of the parameters that took their defaults, passed through unchanged.
     */
    public final int $$default;
    public final String boldPart;
    public final TextStyle boldStyle;
    public final boolean isError;
    public final Modifier modifier;
    public RoundedTextFieldContent(Modifier modifier, String value, String label, boolean enabled, boolean readOnly, String boldPart, Function1 onValueChange, TextStyle boldStyle, boolean singleLine, TextFieldType type, Function2 leadingIcon, Function2 trailingIcon, Function0 onClick, boolean isError, boolean extraFlag, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.$value = value;
        this.$label = label;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.boldPart = boldPart;
        this.$onValueChange = onValueChange;
        this.boldStyle = boldStyle;
        this.$singleLine = singleLine;
        this.$type = type;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$onClick = onClick;
        this.isError = isError;
        this.$extraFlag = extraFlag;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // The fifteen stored values go first in constructor order, followed by the composer, the
        // two converted words and the default mask. Reordering any of them would pass values to
        // the wrong parameters.
        RoundedTextFieldKt.RoundedTextField(this.modifier, this.$value, this.$label, this.$enabled, this.$readOnly, this.boldPart, this.$onValueChange, this.boldStyle, this.$singleLine, this.$type, this.$leadingIcon, this.$trailingIcon, this.$onClick, this.isError, this.$extraFlag, composer, updateChangedFlags, updateChangedFlags2, this.$$default);
        return Unit.INSTANCE;
    }
}
