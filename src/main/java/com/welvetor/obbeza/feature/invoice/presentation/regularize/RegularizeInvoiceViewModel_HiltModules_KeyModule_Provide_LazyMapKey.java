/*
 * Holds RegularizeInvoiceViewModel's fully qualified class name as text for the KeyModule entry,
 * which must stay equal to the class named in that @LazyClassKey.
 */
package com.welvetor.obbeza.feature.invoice.presentation.regularize;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RegularizeInvoiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.invoice.presentation.regularize.RegularizeInvoiceViewModel";
}
