/*
 * Renders one of two tap-to-open fields of the subscription form, chosen by variant: the civility
 * field for 0 and the birth date field for any other value. Each branch reads its text from the
 * SubscriptionState and builds a DismissDialogAction callback once over the shared dialog state.
 * It hands both to a clickable rounded text, which offers no editing of its own. Composition is
 * skipped when the change mask and the composer permit it.
 */
package app.subscription.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import app.lambdas.screen.DismissDialogAction;

import com.welvetor.obbeza.common.model.user.Civility;
import com.welvetor.obbeza.core.ui.component.textfield.ClickableRoundedTextKt;
import com.welvetor.obbeza.feature.modifyuser.util.CivilityHelperKt;
import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubscriptionPickerContent implements Function2 {
    // 0 renders the civility field, any other value the birth date field
    public final int variant;
    public final SubscriptionState state;
    /**
     * Captured by the remembered callbacks; neither branch reads or writes it directly.
     */
    public final MutableState dialogOpen;

    public SubscriptionPickerContent(SubscriptionState state, MutableState dialogOpen, int variant) {
        this.variant = variant;
        this.state = state;
        this.dialogOpen = dialogOpen;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer $composer = (Composer) p1;
        final int $changed = ((Number) p2).intValue();
        switch (variant) {
            case 0: {
                if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1334646483, $changed, -1,
                                "com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SubscriptionScreen.kt:152)");
                    }
                    // The outer replace group wraps the civility lookup so that the branch groups
                    // inside it sit at a fixed position, keeping the slot layout the same whether
                    // or not a civility is set.
                    $composer.startReplaceGroup(1599954885);
                    final Civility civility = state.getCivility();
                    final String subscriptionCivility;
                    // With no civility chosen the field shows an empty string. The empty group
                    // keeps a distinct key for this branch, so switching between null and a value
                    // replaces the group contents instead of misreading slots.
                    if (civility == null) {
                        $composer.startReplaceGroup(-1505790181);
                        $composer.endReplaceGroup();
                        subscriptionCivility = "";
                    } else {
                        $composer.startReplaceGroup(1891089167);
                        // A set civility is mapped to a string resource id and resolved inside its
                        // own group, since stringResource reads composition state.
                        subscriptionCivility = StringResources_androidKt.stringResource(
                                CivilityHelperKt.toDisplayedStringId(civility), $composer, 0);
                        $composer.endReplaceGroup();
                    }
                    $composer.endReplaceGroup();
                    Object rememberedValue = $composer.rememberedValue();
                    // Created only when the slot is empty, that is on the first composition, with
                    // no check on dialogOpen; later compositions reuse the same instance.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new DismissDialogAction(dialogOpen, 12);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    // The remembered object is cast to Function0 because the text field takes a
                    // no-argument tap callback.
                    ClickableRoundedTextKt.ClickableRoundedText(
                            null,
                            subscriptionCivility,
                            null,
                            false,
                            (Function0) rememberedValue,
                            $composer,
                            24576,
                            13);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1076983629, $changed, -1,
                                "com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionScreen.<anonymous>.<anonymous>.<anonymous> (SubscriptionScreen.kt:184)");
                    }
                    // The birth date is shown as the state's already-formatted string; no
                    // conversion happens here.
                    final String displayedBirthDate = state.getDisplayedBirthDate();
                    Object rememberedValue = $composer.rememberedValue();
                    // Same one-time creation as the civility callback, with its own code for the
                    // dialog action.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new DismissDialogAction(dialogOpen, 11);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    ClickableRoundedTextKt.ClickableRoundedText(
                            null,
                            displayedBirthDate,
                            null,
                            false,
                            (Function0) rememberedValue,
                            $composer,
                            24576,
                            13);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
