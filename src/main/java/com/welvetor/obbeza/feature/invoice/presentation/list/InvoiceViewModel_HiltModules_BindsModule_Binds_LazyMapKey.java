/*
 * Holds the InvoiceViewModel class name as the string key of the BindsModule map entry.
 */
package com.welvetor.obbeza.feature.invoice.presentation.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class InvoiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceViewModel";
}
