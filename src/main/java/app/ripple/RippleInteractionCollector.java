/*
 * Receives interactions from a flow and forwards each one to a ripple instance. A press adds a
 * ripple in the stored coroutine scope. A release or cancel removes the ripple tied to its
 * originating press. Any other interaction updates the state layer instead.
 */
package app.ripple;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.material.ripple.RippleIndicationInstance;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class RippleInteractionCollector implements FlowCollector {
    public final RippleIndicationInstance ripple;
    public final CoroutineScope scope;

    public RippleInteractionCollector(RippleIndicationInstance ripple, CoroutineScope scope) {
        this.ripple = ripple;
        this.scope = scope;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // The cast assumes the flow emits only Interaction values; any other element throws
        // ClassCastException here.
        Interaction interaction = (Interaction) obj;
        if (interaction instanceof PressInteraction.Press) {
            this.ripple.addRipple((PressInteraction.Press) interaction, this.scope);
        } else if (interaction instanceof PressInteraction.Release) {
            this.ripple.removeRipple(((PressInteraction.Release) interaction).getPress());
        } else if (interaction instanceof PressInteraction.Cancel) {
            this.ripple.removeRipple(((PressInteraction.Cancel) interaction).getPress());
        } else {
            this.ripple.updateStateLayer$material_ripple(interaction, this.scope);
        }
        // Returns Unit directly without suspending, so the continuation is never used.
        return Unit.INSTANCE;
    }
}
