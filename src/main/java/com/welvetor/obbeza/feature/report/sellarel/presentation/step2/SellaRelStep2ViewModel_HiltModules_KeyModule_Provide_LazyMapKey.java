/*
 * KeyModule's lazy class key for SellaRelStep2ViewModel, written as its fully qualified name,
 * which must track the class.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SellaRelStep2ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.report.sellarel.presentation.step2.SellaRelStep2ViewModel";
}
