/*
 * A single restart lambda type serves two composables, and the constructor used decides which one.
 * The first constructor stores an ItineraryState and three callbacks for
 * ItinerarySetupBottomSheetHeader (mode 0). The second stores a position provider, tooltip state,
 * coroutine scope and content for BasicTooltipKt.a (mode 1). invoke casts the shared Object fields
 * back to the types that mode stored and calls the composable with the given Composer.
 */
package app.ui.compose4;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.window.PopupPositionProvider;

import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.itinerary.ItinerarySetupBottomSheetHeaderKt;
import com.welvetor.obbeza.feature.home.model.ItineraryState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ItinerarySheetContent implements Function2 {
    public final int mode;
    public final boolean flag;
    public final int changed;
    /**
     * first, second, third and action hold different types per mode. Mode 0 keeps the state and
     * three Function0 callbacks; mode 1 keeps the provider, tooltip state, scope and Function2
     * content.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function action;

    /**
     * Parameter and field names are shifted: the state goes into field first, parameter first into
     * field second, and parameter second into field third.
     */
    public ItinerarySheetContent(ItineraryState itineraryState, boolean flag, Function0 first, Function0 second, Function0 action, int changed) {
        this.mode = 0;
        this.first = itineraryState;
        this.flag = flag;
        this.second = first;
        this.third = second;
        this.action = action;
        this.changed = changed;
    }

    public ItinerarySheetContent(PopupPositionProvider positionProvider, BasicTooltipState tooltipState, CoroutineScope scope, boolean flag, Function2 content, int changed) {
        this.mode = 1;
        this.first = positionProvider;
        this.second = tooltipState;
        this.third = scope;
        this.flag = flag;
        this.action = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the two constructors set mode, so it is always 0 or 1, and any non-zero value takes
        // the tooltip branch.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The incoming integer is discarded; the mask is rebuilt from the stored changed
                // value with its lowest bit set and passed through updateChangedFlags.
                ItinerarySetupBottomSheetHeaderKt.ItinerarySetupBottomSheetHeader((ItineraryState) this.first, this.flag, (Function0) this.second, (Function0) this.third, (Function0) this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                BasicTooltipKt.a((PopupPositionProvider) this.first, (BasicTooltipState) this.second, (CoroutineScope) this.third, this.flag, (Function2) this.action, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
