/*
 * Composable body for one text field of the modify-user form, chosen by kind: first name, last
 * name, or email. Each body reads the current value, localized hint and error flag from the
 * captured ModifyUserState and draws a ClearableRoundedTextField. The value-change callback is
 * built from onAction and cached in the composer's remembered slot, rebuilt only when onAction
 * changes, so recompositions with the same onAction reuse one callback object. Trace events wrap
 * the body only while tracing is active.
 */
package app.modifyuser;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.callbacks.ActionLambda;

import com.welvetor.obbeza.core.ui.R;
import com.welvetor.obbeza.core.ui.component.textfield.ClearableRoundedTextFieldKt;
import com.welvetor.obbeza.core.ui.component.textfield.TextFieldType;
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifyUserFieldsContent
    implements Function2 {

    /**
     * 0 selects the first-name field, 1 the last-name field and any other value the email field.
     */
    public final int kind;
    /**
     * Every field value and error flag is read from this object during composition.
     */
    public final ModifyUserState state;
    public final Function1 onAction;

    public ModifyUserFieldsContent(ModifyUserState state, Function1 onAction, int kind) {
        this.kind = kind;

        this.state = state;
        this.onAction = onAction;
    }

    private void firstNameField(Composer $composer, int $changed) {
        // Skips the whole body via skipToGroupEnd when the low two bits of $changed equal 2 and
        // the composer agrees to skip; otherwise the field is composed.
        if ($composer.shouldExecute(($changed & 0x3) != 2, $changed & 1)) {
            // Tracing calls come in pairs; the end call below runs whenever the start call did,
            // because both check isTraceInProgress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1566709676, $changed, -1, "com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserScreen.<anonymous>.<anonymous>.<anonymous> (ModifyUserScreen.kt:266)");
            }

            String firstName = this.state.getFirstName();
            String hint = StringResources_androidKt.stringResource(R.string.hint_first_name, $composer, 0);
            boolean isError = this.state.isErrorInFirstName();
            // Reuse the remembered change callback unless onAction changed
            boolean changed = $composer.changed(this.onAction);
            Object onValueChange = $composer.rememberedValue();
            // Composer.Companion.getEmpty() marks a slot with nothing remembered yet, so the first
            // composition always creates the callback; changed(onAction) also records onAction so
            // the next pass can compare against it.
            if (changed || onValueChange == Composer.Companion.getEmpty()) {
                onValueChange = new ActionForwarder(this.onAction, 2);
                $composer.updateRememberedValue(onValueChange);
            }
            // The seventh argument stays null here, whereas emailField passes TextFieldType.Email
            // in that position.
            com.welvetor.obbeza.core.ui.component.textfield.ClearableRoundedTextFieldKt.ClearableRoundedTextField(
                    firstName,
                    null,
                    hint,
                    (Function1) onValueChange,
                    isError,
                    false,
                    null,
                    null,
                    null,
                    false,
                    $composer,
                    0,
                    0x3E2
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the previously emitted field and its remembered callback in place.
            $composer.skipToGroupEnd();
        }
    }

    /**
     * Same structure as firstNameField, but reads lastName and its error flag, uses the last-name
     * hint and builds the callback as ActionForwarder kind 0 instead of 2.
     */
    private void lastNameField(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 0x3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(865937571, $changed, -1, "com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserScreen.<anonymous>.<anonymous>.<anonymous> (ModifyUserScreen.kt:289)");
            }

            String lastName = this.state.getLastName();
            String hint = StringResources_androidKt.stringResource(R.string.hint_last_name, $composer, 0);
            boolean isError = this.state.isErrorInLastName();
            boolean changed = $composer.changed(this.onAction);
            Object onValueChange = $composer.rememberedValue();
            if (changed || onValueChange == Composer.Companion.getEmpty()) {
                onValueChange = new ActionForwarder(this.onAction, 0);
                $composer.updateRememberedValue(onValueChange);
            }
            com.welvetor.obbeza.core.ui.component.textfield.ClearableRoundedTextFieldKt.ClearableRoundedTextField(
                    lastName,
                    null,
                    hint,
                    (Function1) onValueChange,
                    isError,
                    false,
                    null,
                    null,
                    null,
                    false,
                    $composer,
                    0,
                    0x3E2
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    private void emailField(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 0x3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1500866415, $changed, -1, "com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserScreen.<anonymous>.<anonymous> (ModifyUserScreen.kt:309)");
            }

            TextFieldType.Email emailType = TextFieldType.Email.INSTANCE;
            String email = this.state.getEmail();
            String hint = StringResources_androidKt.stringResource(R.string.hint_email, $composer, 0);
            // Any non-null error message marks the field as errored; the message text itself is
            // not passed to the field.
            boolean isError = this.state.getEmailErrorMessage() != null;
            boolean changed = $composer.changed(this.onAction);
            Object onValueChange = $composer.rememberedValue();
            if (changed || onValueChange == Composer.Companion.getEmpty()) {
                // The email callback is an ActionLambda with kind 29 rather than an
                // ActionForwarder.
                onValueChange = new ActionLambda(this.onAction, 29);
                $composer.updateRememberedValue(onValueChange);
            }
            // The $stable value of TextFieldType.Email is shifted left by 18 into the first flag
            // word, so the flags carry that argument's $stable bits.
            com.welvetor.obbeza.core.ui.component.textfield.ClearableRoundedTextFieldKt.ClearableRoundedTextField(
                    email,
                    null,
                    hint,
                    (Function1) onValueChange,
                    isError,
                    false,
                    emailType,
                    null,
                    null,
                    false,
                    $composer,
                    TextFieldType.Email.$stable << 18,
                    0x3A2
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                firstNameField((Composer) p1, ((Integer) p2).intValue());
                return Unit.INSTANCE;
            case 1:
                lastNameField((Composer) p1, ((Integer) p2).intValue());
                return Unit.INSTANCE;
            default:
                emailField((Composer) p1, ((Integer) p2).intValue());
                return Unit.INSTANCE;
        }
    }
}
