/*
 * Holds one shared instance of the payment invoice view model provide factory, created when this
 * class initializes.
 */
package app.invoice.factory;

import com.welvetor.obbeza.feature.invoice.presentation.payment.PaymentInvoiceViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class PaymentInvoiceFactories {
    public static final PaymentInvoiceViewModel_HiltModules_KeyModule_ProvideFactory paymentInvoiceViewModelFactory = new PaymentInvoiceViewModel_HiltModules_KeyModule_ProvideFactory();
}
