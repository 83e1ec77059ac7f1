/*
 * Keeps a single instance of the imported factory, built once when the class is initialized.
 */
package ui;

import com.welvetor.obbeza.feature.invoice.presentation.regularize.RegularizeInvoiceViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Static factory holder for {@code RegularizeInvoiceViewModel_HiltModules_KeyModule_ProvideFactory}.
 */
public abstract class RegularizeInvoiceKeyModuleFactoryHolder {
  /**
   * Final, so every caller gets this same object; the abstract class itself can't be instantiated.
   */
  public static final RegularizeInvoiceViewModel_HiltModules_KeyModule_ProvideFactory keyModuleProvideFactory = new RegularizeInvoiceViewModel_HiltModules_KeyModule_ProvideFactory();
}
