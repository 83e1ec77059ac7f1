/*
 * Renders one contact form field as composable content. Variant 0 shows a clearable email text
 * field bound to the state's email and error flag, and any other variant shows a comment field for
 * the message. Each path reads the current ContactState and looks up its hint string resource. It
 * also wraps onValueChange in an ActionForwarder that is remembered across recompositions, so the
 * field keeps the same callback object until onValueChange changes. The composer and the changed
 * flags arrive as the two invoke arguments.
 */
package app.contact.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.modifyuser.ActionForwarder;

import com.welvetor.obbeza.contact.presentation.ContactState;
import com.welvetor.obbeza.core.ui.ResourceIds;
import com.welvetor.obbeza.core.ui.component.textfield.ClearableRoundedTextFieldKt;
import com.welvetor.obbeza.core.ui.component.textfield.CommentFieldKt;
import com.welvetor.obbeza.core.ui.component.textfield.TextFieldType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContactFieldsContent implements Function2 {
    public final int variant;
    public final ContactState state;

    /**
     * The variant chooses which field is drawn, and the state and callback are shared by both
     * fields.
     */
    public ContactFieldsContent(ContactState contactState, Function1 function1, int variant) {
        this.variant = variant;
        this.state = contactState;
        this.onValueChange = function1;
    }

    public final Function1 onValueChange;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // shouldExecute uses the changed flags to decide whether the body must run. When
                // it returns false, skipToGroupEnd keeps the previous content without re-emitting
                // it.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Tracing runs only while a composition trace is active, and each start must
                    // stay paired with the traceEventEnd below.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1278082352, intValue, -1, "com.welvetor.obbeza.contact.presentation.ContactInfoView.<anonymous>.<anonymous> (ContactScreen.kt:296)");
                    }
                    TextFieldType.Email email = TextFieldType.Email.INSTANCE;
                    String emailText = this.state.getEmail();
                    String stringResource = StringResources_androidKt.stringResource(ResourceIds.string.hint_email, composer, 0);
                    // The error flag is true whenever any email error message exists, whatever its
                    // text.
                    boolean hasEmailError = this.state.getEmailErrorMessage() != null;
                    Function1 function1 = this.onValueChange;
                    // The forwarder is rebuilt only when onValueChange differs from the last
                    // composition or nothing is remembered yet. Otherwise the cached one is
                    // reused, which keeps the field's callback identity stable between
                    // recompositions.
                    boolean changed = composer.changed(function1);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ActionForwarder(function1, 24);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The remembered forwarder becomes the field's value-change callback, and the
                    // Email field type is passed along with the state's text and hint.
                    ClearableRoundedTextFieldKt.ClearableRoundedTextField(emailText, null, stringResource, (Function1) rememberedValue, hasEmailError, false, email, null, null, false, composer, TextFieldType.Email.$stable << 18, 930);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                // Returns Unit, because the UI is emitted through the composer and not through the
                // return value.
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1160371957, intValue, -1, "com.welvetor.obbeza.contact.presentation.ContactScreen.<anonymous>.<anonymous> (ContactScreen.kt:265)");
                    }
                    String message = this.state.getMessage();
                    // Unlike the email path, the message error is taken straight from a boolean on
                    // the state.
                    boolean isMessageError = this.state.isMessageError();
                    String stringResource = StringResources_androidKt.stringResource(ResourceIds.string.contact_form_message_hint, composer, 0);
                    Function1 function1 = this.onValueChange;
                    boolean changed = composer.changed(function1);
                    Object rememberedValue = composer.rememberedValue();
                    // Same caching rule as the email field, using the remembered slot of this
                    // branch.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ActionForwarder(function1, 23);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    CommentFieldKt.CommentField(null, message, null, (Function1) rememberedValue, stringResource, isMessageError, composer, 0, 5);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps the comment field from the previous composition unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
