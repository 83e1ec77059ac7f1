/*
 * Closes a civility picker dialog and forwards the chosen civility as an action, as a no-argument
 * callback whose variant picks the action type: a subscription civility selection for variant 0, a
 * modify-user civility selection for any other value. Each call writes false into the shared
 * dialog state, then invokes onAction once, and returns Unit.
 */
package app.subscription.screen;

import androidx.compose.runtime.MutableState;

import com.welvetor.obbeza.common.model.user.Civility;
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserAction;
import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CivilityOptionClick implements Function0 {
    // 0 sends a subscription action, any other value a modify-user action
    public final int variant;

    public final Function1 onAction;

    public final Civility civility;

    public final MutableState dialogOpen;

    public CivilityOptionClick(Function1 onAction, Civility civility, MutableState dialogOpen, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.civility = civility;
        this.dialogOpen = dialogOpen;
    }

    @Override
    public final Object invoke() {
        // Both branches set dialogOpen before onAction runs, so a handler that reads that state
        // already sees the dialog closed.
        switch (variant) {
            case 0: {
                dialogOpen.setValue(false);
                onAction.invoke(new SubscriptionAction.OnCivilitySelected(civility));
                return Unit.INSTANCE;
            }
            default: {
                dialogOpen.setValue(false);
                onAction.invoke(new ModifyUserAction.OnCivilitySelected(civility));
                return Unit.INSTANCE;
            }
        }
    }
}
