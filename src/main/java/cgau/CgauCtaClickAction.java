/*
 * Turns a call-to-action click into a CgauAction.OnCtaClicked sent through the onAction callback,
 * taking the left or right target from the held CgauState's data.
 */
package cgau;

import com.welvetor.obbeza.feature.cgau.presentation.CgauAction;
import com.welvetor.obbeza.feature.cgau.presentation.CgauState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CgauCtaClickAction implements Function0 {
    public final int variant;
    public final Function1 onAction;
    public final CgauState state;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 sends the left CTA target and every other value, such as 1, sends the right
        // one. The target is read from the state object captured at construction, at the moment of
        // the click.
        switch (this.variant) {
            case 0:
                onAction.invoke(new CgauAction.OnCtaClicked(state.getCgauData().getLeftCtaTarget()));
                return Unit.INSTANCE;
            default:
                onAction.invoke(new CgauAction.OnCtaClicked(state.getCgauData().getRightCtaTarget()));
                return Unit.INSTANCE;
        }
    }

    public CgauCtaClickAction(Function1 onAction, CgauState cgauState, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.state = cgauState;
    }
}
