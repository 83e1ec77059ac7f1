/*
 * Draws one of two invoice lists from a single stored call. The runtime calls invoke with a
 * Composer and an Integer; id 0 draws the paid list and any other id the unpaid list, both from
 * the captured state and action callback. The captured change flags are forwarded, not the Integer
 * that invoke receives.
 */
package app.composeui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceScreenKt;
import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InvoiceScreenComposable implements Function2 {
    // selects which invoice list invoke renders
    public final int $lambdaId;
    public final InvoiceState $state;
    public final Function1 $onAction;
    /**
     * Change flags captured at construction; each invoke sets bit 0 and passes the result through
     * updateChangedFlags before the list call.
     */
    public final int $changed;

    public InvoiceScreenComposable(InvoiceState state, Function1 onAction, int changed, int lambdaId) {
        this.$lambdaId = lambdaId;
        this.$state = state;
        this.$onAction = onAction;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$lambdaId) {
            case 0:
                // The cast and getClass that follow throw if the second argument is not a non-null
                // Integer; beyond that check its value is not used.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                InvoiceScreenKt.PaidInvoicesView(this.$state, this.$onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                InvoiceScreenKt.UnpaidInvoicesView(this.$state, this.$onAction, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
