/*
 * String form of KeyModule's lazy class key, spelling SellaRelStep1ViewModel's fully qualified
 * name; it must follow any rename or move.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step1;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SellaRelStep1ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.report.sellarel.presentation.step1.SellaRelStep1ViewModel";
}
