/*
 * Draws the confirm-password field: it resolves the placeholder string, remembers two callbacks,
 * and passes them with the captured text, visibility, read-only state and done action to
 * PasswordRoundedTextField. Compose calls invoke with a Composer and a changed-flag Integer, and
 * the body is skipped when the flags allow it.
 */
package obbeza.password;

import callbacks.ActionLambda;
import app.previews.DispatchLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.res.StringResources_androidKt;

import com.welvetor.obbeza.core.ui.ResourceIds;
import com.welvetor.obbeza.core.ui.component.textfield.PasswordRoundedTextFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* compiled from: NewPassword.kt */
public final class ConfirmPasswordFieldContent implements Function2 {
    public final FocusManager $focusManager;
    public final Function0<Unit> $onDone;
    public final Function0<Unit> $onSubmit;
    public final Function1<String, Unit> $onValueChange;
    public final boolean $readOnly;
    public final String $text;
    public final boolean $visible;

    public ConfirmPasswordFieldContent(String $text2, boolean $visible2, boolean $readOnly2, Function1<String, Unit> $onValueChange2, Function0<Unit> $onDone2, FocusManager $focusManager2, Function0<Unit> $onSubmit2) {
        this.$text = $text2;
        this.$visible = $visible2;
        this.$readOnly = $readOnly2;
        this.$onValueChange = $onValueChange2;
        this.$onDone = $onDone2;
        this.$focusManager = $focusManager2;
        this.$onSubmit = $onSubmit2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $dirty = ((Integer) obj2).intValue();
        // When the two lowest flag bits are exactly binary 10 the arguments count as unchanged and
        // the composer may skip; for example 2 passes false and 3 passes true.
        if (!$composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Tracing runs only while a trace is active, and the traceEventEnd below pairs with
            // this start.
            ComposerKt.traceEventStart(1525862516, $dirty, -1, "com.welvetor.obbeza.core.ui.component.password.NewPassword.<anonymous>.<anonymous> (NewPassword.kt:67)");
        }
        String textPlaceholder = StringResources_androidKt.stringResource(ResourceIds.string.textFieldConfirmPasswordPlaceHolder, $composer, 0);
        // The remembered callback is rebuilt only when onValueChange changes, so an unchanged
        // callback keeps the same instance across recompositions.
        boolean invalid$iv = $composer.changed(this.$onValueChange);
        Function1<String, Unit> function1 = this.$onValueChange;
        Object it$iv = $composer.rememberedValue();
        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
            Object value$iv = new ActionLambda(function1, 15);
            $composer.updateRememberedValue(value$iv);
            it$iv = value$iv;
        }
        Function1<String, Unit> function13 = (Function1) it$iv;
        FocusManager focusManager = this.$focusManager;
        // The non-short-circuit OR runs both checks every time, since each reads a slot and
        // skipping one would shift later reads; the action is rebuilt when either focusManager or
        // onSubmit changes.
        boolean invalid$iv2 = $composer.changedInstance(focusManager) | $composer.changed(this.$onSubmit);
        Function0<Unit> function0 = this.$onSubmit;
        // Remembered values are read in call order, so these two remember blocks must keep their
        // order.
        Object it$iv2 = $composer.rememberedValue();
        if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
            Object value$iv2 = new DispatchLambda(27, focusManager, function0);
            $composer.updateRememberedValue(value$iv2);
            it$iv2 = value$iv2;
        }
        PasswordRoundedTextFieldKt.PasswordRoundedTextField(null, this.$text, this.$visible, textPlaceholder, this.$readOnly, function13, this.$onDone, (Function0) it$iv2, $composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
