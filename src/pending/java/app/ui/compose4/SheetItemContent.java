/*
 * Reruns one of six composables from stored arguments, with mode picking the target:
 * ItineraryFound (0), ItineraryStarted (1), BasicTooltipKt.b (2), PaidInvoiceItem (3),
 * UnpaidInvoiceItem (4) and CheckboxKt.a for any other value. Four constructors fill the same
 * three Object fields and flag. invoke casts those fields back to the parameter types the chosen
 * composable needs. A mode must therefore match the types its constructor stored, or the cast
 * throws ClassCastException when the runtime calls invoke.
 */
package app.ui.compose4;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import com.welvetor.obbeza.common.model.invoice.UnpaidInvoice;
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.itinerary.ItinerarySetupBottomSheetHeaderKt;
import com.welvetor.obbeza.feature.home.model.ItineraryState;
import com.welvetor.obbeza.feature.invoice.presentation.list.component.PaidInvoiceItemKt;
import com.welvetor.obbeza.feature.invoice.presentation.list.component.UnpaidInvoiceItemKt;
import com.welvetor.obbeza.feature.itinerary.model.DisplayedItinerary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetItemContent implements Function2 {
    public final int mode;
    public final boolean flag;
    public final int changed;
    /**
     * subject is the main value: an itinerary, in-progress state, tooltip state, title, invoice or
     * toggle state. onAction holds a Function0, or a Modifier in the tooltip and checkbox
     * branches. secondary holds a callback, subtitle, tooltip content or checkbox colors.
     */
    public final Object subject;
    public final Object onAction;
    public final Object secondary;

    /**
     * The caller chooses the mode; this constructor is meant for 0 and 1, where subject is a
     * DisplayedItinerary or an ItineraryState.InProgress and both callbacks are Function0. For
     * example, mode 1 with a DisplayedItinerary fails at the cast in invoke.
     */
    public SheetItemContent(Object subject, boolean flag, Function0 onAction, Function0 secondary, int changed, int mode) {
        this.mode = mode;
        this.subject = subject;
        this.flag = flag;
        this.onAction = onAction;
        this.secondary = secondary;
        this.changed = changed;
    }

    /**
     * Fixed to mode 3. The title goes into subject and the subtitle into secondary, matching the
     * order PaidInvoiceItem reads them in invoke.
     */
    public SheetItemContent(String title, String subtitle, boolean flag, Function0 onAction, int changed) {
        this.mode = 3;
        this.subject = title;
        this.secondary = subtitle;
        this.flag = flag;
        this.onAction = onAction;
        this.changed = changed;
    }

    /**
     * Fixed to mode 4. It takes the callback before the flag, unlike the first constructor, but
     * fills the same fields.
     */
    public SheetItemContent(UnpaidInvoice unpaidInvoice, Function0 onAction, boolean flag, Function0 secondary, int changed) {
        this.mode = 4;
        this.subject = unpaidInvoice;
        this.onAction = onAction;
        this.flag = flag;
        this.secondary = secondary;
        this.changed = changed;
    }

    /**
     * The caller chooses the mode, for the branches that take a Modifier, which is stored in
     * onAction. Mode 2 expects a BasicTooltipState and Function2 content. Any mode outside 0 to 4
     * takes the checkbox path with a ToggleableState and CheckboxColors.
     */
    public SheetItemContent(boolean flag, Object subject, Modifier modifier, Object secondary, int changed, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.subject = subject;
        this.onAction = modifier;
        this.secondary = secondary;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ItinerarySetupBottomSheetHeaderKt.ItineraryFound((DisplayedItinerary) this.subject, this.flag, (Function0) this.onAction, (Function0) this.secondary, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ItinerarySetupBottomSheetHeaderKt.ItineraryStarted((ItineraryState.InProgress) this.subject, this.flag, (Function0) this.onAction, (Function0) this.secondary, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // In the tooltip branch the boolean is the first argument, matching the leading
                // flag of the fourth constructor.
                BasicTooltipKt.b(this.flag, (BasicTooltipState) this.subject, (Modifier) this.onAction, (Function2) this.secondary, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PaidInvoiceItemKt.PaidInvoiceItem((String) this.subject, (String) this.secondary, this.flag, (Function0) this.onAction, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                UnpaidInvoiceItemKt.UnpaidInvoiceItem((UnpaidInvoice) this.subject, (Function0) this.onAction, this.flag, (Function0) this.secondary, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                float checkboxValue = CheckboxKt.a;
                // As in every branch, the incoming int is discarded and the stored mask with bit 0
                // set goes through updateChangedFlags.
                CheckboxKt.a(this.flag, (ToggleableState) this.subject, (Modifier) this.onAction, (CheckboxColors) this.secondary, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
