/*
 * Spells SellaRelStep2ViewModel's fully qualified name as BindsModule's lazy class key; it must
 * keep matching the class.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SellaRelStep2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.report.sellarel.presentation.step2.SellaRelStep2ViewModel";
}
