/*
 * Renders one of the four subscription form text fields, chosen by variant, as a composable lambda
 * that takes a Composer and a change mask. Each branch reads the current value and error flag from
 * the SubscriptionState, wraps onValueChange in a remembered listener, and passes both to a
 * rounded text field. The password branch also builds a remembered toggle callback and uses the
 * state's show-password flag. Recomposition is skipped when the change mask and composer allow it,
 * and listener objects are rebuilt only when onValueChange itself changes, so each field keeps a
 * stable callback across redraws.
 */
package app.subscription.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.lambdas.common.ActionMapper;
import app.navigation.ActionClickHandler;

import com.welvetor.obbeza.core.ui.R;
import com.welvetor.obbeza.core.ui.component.textfield.ClearableRoundedTextFieldKt;
import com.welvetor.obbeza.core.ui.component.textfield.PasswordRoundedTextFieldKt;
import com.welvetor.obbeza.core.ui.component.textfield.TextFieldType;
import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubscriptionFieldsContent implements Function2 {
    // 0: first name, 1: last name, 2: e-mail, any other value: password
    public final int variant;
    /**
     * Snapshot of the form, read on each run; no branch writes to it, and edits leave only through
     * onValueChange.
     */
    public final SubscriptionState state;
    /**
     * Shared by all four fields; each branch wraps it in a mapper built with a different code, and
     * that wrapper, not this function, is what the text field calls.
     */
    public final Function1 onValueChange;

    public SubscriptionFieldsContent(SubscriptionState state, Function1 onValueChange, int variant) {
        this.variant = variant;
        this.state = state;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer $composer = (Composer) p1;
        // The caller's parameter-change bits; only the low two bits are tested below.
        final int $changed = ((Number) p2).intValue();
        switch (variant) {
            case 0: {
                // With the low two bits of $changed equal to 2 the parameters count as unchanged,
                // and if the composer also permits skipping, the previous output is kept through
                // skipToGroupEnd instead of running the body.
                if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Start and end of the trace are each guarded by isTraceInProgress, so no
                    // event is emitted when no trace is recording.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1334641124, $changed, -1,
                                "com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionScreen.<anonymous>.<anonymous>.<anonymous> (SubscriptionScreen.kt:209)");
                    }
                    final String subscriptionFirst = this.state.getFirstName();
                    final String firstLabel = StringResources_androidKt.stringResource(R.string.hint_first_name, $composer, 0);
                    // The error flag comes from a dedicated boolean on the state, unlike the email
                    // branch, which derives it from a message.
                    final boolean showError = this.state.isErrorInFirstName();
                    final Function1 updateCommand = this.onValueChange;
                    // The mapper is rebuilt only when onValueChange differs from the last
                    // composition or the slot is still empty on the first run; otherwise the
                    // cached instance is reused, so the text field receives the same listener
                    // object.
                    boolean listenerChanged = $composer.changed(updateCommand);
                    Object rememberedValue = $composer.rememberedValue();
                    if (listenerChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ActionMapper(updateCommand, 8);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    final Function1 firstNameListener = (Function1) rememberedValue;
                    ClearableRoundedTextFieldKt.ClearableRoundedTextField(
                            subscriptionFirst,
                            null,
                            firstLabel,
                            firstNameListener,
                            showError,
                            false,
                            null,
                            null,
                            null,
                            false,
                            $composer,
                            0,
                            994);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Same skip and caching scheme as the first-name branch, with the last-name value,
                // label, error flag and a mapper built with its own code.
                if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1721006971, $changed, -1,
                                "com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionScreen.<anonymous>.<anonymous>.<anonymous> (SubscriptionScreen.kt:232)");
                    }
                    final String subscriptionLast = this.state.getLastName();
                    final String lastLabel = StringResources_androidKt.stringResource(R.string.hint_last_name, $composer, 0);
                    final boolean showError = this.state.isErrorInLastName();
                    final Function1 updateCommand = this.onValueChange;
                    boolean listenerChanged = $composer.changed(updateCommand);
                    Object rememberedValue = $composer.rememberedValue();
                    if (listenerChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ActionMapper(updateCommand, 7);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    final Function1 lastNameListener = (Function1) rememberedValue;
                    ClearableRoundedTextFieldKt.ClearableRoundedTextField(
                            subscriptionLast,
                            null,
                            lastLabel,
                            lastNameListener,
                            showError,
                            false,
                            null,
                            null,
                            null,
                            false,
                            $composer,
                            0,
                            994);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Same skip and caching scheme, with a distinct trace key so each field shows up
                // as its own event.
                if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-930086057, $changed, -1,
                                "com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionScreen.<anonymous>.<anonymous> (SubscriptionScreen.kt:252)");
                    }
                    // Only this branch passes a field type; the name fields leave that argument
                    // null, and the password branch uses a different component.
                    final TextFieldType.Email emailType = TextFieldType.Email.INSTANCE;
                    final String subscriptionEmail = this.state.getEmail();
                    final String emailLabel = StringResources_androidKt.stringResource(R.string.hint_email, $composer, 0);
                    // The error flag is true for any non-null email error message; the message
                    // text itself is not passed to the field.
                    final boolean showError = this.state.getEmailErrorMessage() != null;
                    final Function1 updateCommand = this.onValueChange;
                    boolean listenerChanged = $composer.changed(updateCommand);
                    Object rememberedValue = $composer.rememberedValue();
                    if (listenerChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ActionMapper(updateCommand, 9);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    final Function1 emailListener = (Function1) rememberedValue;
                    ClearableRoundedTextFieldKt.ClearableRoundedTextField(
                            subscriptionEmail,
                            null,
                            emailLabel,
                            emailListener,
                            showError,
                            false,
                            emailType,
                            null,
                            null,
                            false,
                            $composer,
                            TextFieldType.Email.$stable << 18,
                            930);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any variant outside 0 to 2, negative values included, renders the password
                // field.
                if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(790968223, $changed, -1,
                                "com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionScreen.<anonymous>.<anonymous> (SubscriptionScreen.kt:310)");
                    }
                    final String subscriptionPassword = this.state.getPassword();
                    // Visibility comes from the state on each composition; this lambda keeps no
                    // local toggle state.
                    final boolean showPassword = this.state.getShowPassword();
                    final boolean showError = this.state.isErrorInPassword();
                    final Function1 updateCommand = this.onValueChange;
                    boolean listenerChanged = $composer.changed(updateCommand);
                    Object rememberedValue = $composer.rememberedValue();
                    if (listenerChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ActionMapper(updateCommand, 11);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    final Function1 passwordListener = (Function1) rememberedValue;
                    // This is the second remembered slot, read right after the listener's slot.
                    // The two occupy consecutive slots, so reordering them or skipping either one
                    // conditionally would hand each the other's cached object. Both depend only on
                    // onValueChange, so they are rebuilt together.
                    boolean toggleChanged = $composer.changed(updateCommand);
                    Object rememberedToggle = $composer.rememberedValue();
                    if (toggleChanged || rememberedToggle == Composer.Companion.getEmpty()) {
                        rememberedToggle = new ActionClickHandler(updateCommand, 10);
                        $composer.updateRememberedValue(rememberedToggle);
                    }
                    // The password field takes the toggle as a no-argument callback, hence the
                    // cast of the remembered object to Function0.
                    PasswordRoundedTextFieldKt.PasswordRoundedTextField(
                            null,
                            subscriptionPassword,
                            showPassword,
                            null,
                            showError,
                            passwordListener,
                            (Function0) rememberedToggle,
                            null,
                            $composer,
                            0,
                            137);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Every branch returns Unit whether it ran or skipped.
                return Unit.INSTANCE;
            }
        }
    }
}
