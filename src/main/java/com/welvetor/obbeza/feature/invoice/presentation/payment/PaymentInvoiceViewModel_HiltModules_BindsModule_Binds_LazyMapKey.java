/*
 * Holds PaymentInvoiceViewModel's fully qualified class name as text, which must stay equal to the
 * class named in BindsModule's @LazyClassKey.
 */
package com.welvetor.obbeza.feature.invoice.presentation.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PaymentInvoiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.invoice.presentation.payment.PaymentInvoiceViewModel";
}
