/*
 * Holds one shared invoice view model key-module factory, built once at class initialisation; the
 * class is abstract, so callers use the static field.
 */
package app.composeui;

import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class InvoiceFactoryHolder {
    public static final InvoiceViewModel_HiltModules_KeyModule_ProvideFactory factory = new InvoiceViewModel_HiltModules_KeyModule_ProvideFactory();
}
