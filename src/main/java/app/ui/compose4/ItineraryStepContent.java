/*
 * Holds the arguments of one ItineraryStep call so the composition runtime can run it again.
 * invoke takes the Composer it is given and calls ItineraryStep with the captured modifier, step
 * number, title, expanded state, subtitle and default flags.
 */
package app.ui.compose4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.itinerary.ItineraryStepKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItineraryStepContent implements Function2 {
    public final Modifier modifier;
    public final int stepNumber;
    public final String title;
    public final boolean expanded;
    public final String subtitle;
    /**
     * Changed-bits mask from the first call; invoke uses this stored value rather than the integer
     * it receives.
     */
    public final int changed;
    public final int defaultFlags;

    public ItineraryStepContent(Modifier modifier, int stepNumber, String title, boolean expanded, String subtitle, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.stepNumber = stepNumber;
        this.title = title;
        this.expanded = expanded;
        this.subtitle = subtitle;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming Integer is unboxed but ignored. The stored mask gets its lowest bit ORed in
        // and goes through updateChangedFlags. defaultFlags passes as-is, so the same parameters
        // fall back to defaults as in the first call.
        ItineraryStepKt.ItineraryStep(this.modifier, this.stepNumber, this.title, this.expanded, this.subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
