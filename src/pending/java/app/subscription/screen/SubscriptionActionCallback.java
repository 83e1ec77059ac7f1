/*
 * Holds several dialog and button callbacks behind one no-argument function, with variant choosing
 * the behaviour. Variants 0, 1, 2 and any value outside 0 to 4 write false into the shared state
 * and then send one fixed action object through onAction. Variants 3 and 4 instead read the state
 * and pass its current value to onAction, leaving the state unchanged.
 */
package app.subscription.screen;

import androidx.compose.runtime.MutableState;

import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountAction;
import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionAction;
import com.welvetor.obbeza.feature.report.renraro.presentation.step2.RenraRoStep2Action;
import com.welvetor.obbeza.feature.report.renraro.presentation.step2.RenraRoStep2ScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubscriptionActionCallback implements Function0 {
    // Selects which action is sent when the callback runs
    public final int variant;

    /**
     * Receives either a fixed action object or, for variants 3 and 4, a String; it is called
     * exactly once per invoke.
     */
    public final Function1 onAction;

    public final MutableState dialogOpen;

    public SubscriptionActionCallback(Function1 onAction, MutableState dialogOpen, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.dialogOpen = dialogOpen;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                dialogOpen.setValue(false);
                onAction.invoke(SubscriptionAction.OnBackToHome.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                // the value read here is not used
                float dimension = RenraRoStep2ScreenKt.dimension;
                dialogOpen.setValue(false);
                onAction.invoke(RenraRoStep2Action.OnRemovePhotoClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                // the value read here is not used
                float dimension = RenraRoStep2ScreenKt.dimension;
                dialogOpen.setValue(false);
                onAction.invoke(RenraRoStep2Action.OnPickPhotoClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            // Here the state is read, not closed, so it must hold a String or null; a Boolean,
            // which the other variants write, would make the cast throw ClassCastException.
            case 3: {
                onAction.invoke((String) dialogOpen.getValue());
                return Unit.INSTANCE;
            }
            case 4: {
                onAction.invoke((String) dialogOpen.getValue());
                return Unit.INSTANCE;
            }
            default: {
                dialogOpen.setValue(false);
                onAction.invoke(MyAccountAction.OnChangeOfferPopupValidated.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
