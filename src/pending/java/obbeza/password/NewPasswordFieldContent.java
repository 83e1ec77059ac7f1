/*
 * Draws the new-password field: it resolves its placeholder, remembers a callback built from
 * onValueChange and passes it with the captured text, visibility, read-only state and done action
 * to PasswordRoundedTextField. Unlike the confirm field, it passes null for the submit action.
 */
package obbeza.password;

import callbacks.ActionLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.welvetor.obbeza.core.ui.ResourceIds;
import com.welvetor.obbeza.core.ui.component.textfield.PasswordRoundedTextFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* compiled from: NewPassword.kt */
public final class NewPasswordFieldContent implements Function2 {
    public final Function0<Unit> $onDone;
    public final Function1<String, Unit> $onValueChange;
    public final boolean $readOnly;
    public final String $text;
    public final boolean $visible;

    public NewPasswordFieldContent(String $text2, boolean $visible2, boolean $readOnly2, Function1<String, Unit> $onValueChange2, Function0<Unit> $onDone2) {
        this.$text = $text2;
        this.$visible = $visible2;
        this.$readOnly = $readOnly2;
        this.$onValueChange = $onValueChange2;
        this.$onDone = $onDone2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $dirty = ((Integer) obj2).intValue();
        // Binary 10 in the two lowest flag bits means nothing changed, letting the composer skip
        // the body; with $dirty 6, binary 110, the low bits are 10, so false is passed.
        if (!$composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1204732683, $dirty, -1, "com.welvetor.obbeza.core.ui.component.password.NewPassword.<anonymous>.<anonymous> (NewPassword.kt:45)");
        }
        String textPlaceholder = StringResources_androidKt.stringResource(ResourceIds.string.textFieldNewPasswordPlaceHolder, $composer, 0);
        // changed compares onValueChange with the value stored last time; a new instance or an
        // empty slot builds and stores a fresh callback.
        boolean invalid$iv = $composer.changed(this.$onValueChange);
        Function1<String, Unit> function1 = this.$onValueChange;
        Object it$iv = $composer.rememberedValue();
        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
            Object value$iv = new ActionLambda(function1, 16);
            $composer.updateRememberedValue(value$iv);
            it$iv = value$iv;
        }
        // The first argument and the submit action are null here, so the field gets no submit
        // callback beyond onDone.
        PasswordRoundedTextFieldKt.PasswordRoundedTextField(null, this.$text, this.$visible, textPlaceholder, this.$readOnly, (Function1) it$iv, this.$onDone, null, $composer, 0, 129);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
