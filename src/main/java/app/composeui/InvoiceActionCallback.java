/*
 * Turns a tap on an unpaid invoice into an event for the captured onEvent callback. Id 0 sends a
 * pay action that carries the whole invoice, and any other id sends a download action that carries
 * only the invoice reference; each invoke returns Unit.
 */
package app.composeui;

import com.welvetor.obbeza.common.model.invoice.UnpaidInvoice;
import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvoiceActionCallback implements Function0 {
    // 0 pays the invoice, anything else downloads it
    public final int $lambdaId;
    public final UnpaidInvoice $invoice;
    public final Function1 $onEvent;

    /**
     * Arguments come in the order callback, invoice, id. The id is final, so one instance always
     * sends the same kind of action.
     */
    public InvoiceActionCallback(Function1 onEvent, UnpaidInvoice invoice, int lambdaId) {
        this.$lambdaId = lambdaId;
        this.$onEvent = onEvent;
        this.$invoice = invoice;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$lambdaId) {
            case 0:
                this.$onEvent.invoke(new InvoiceAction.OnPayClicked(this.$invoice));
                return Unit.INSTANCE;
            default:
                // The reference is read on each invoke, not at construction, and only that
                // reference travels with the download action.
                this.$onEvent.invoke(new InvoiceAction.OnDownloadClicked(this.$invoice.getReference()));
                return Unit.INSTANCE;
        }
    }
}
