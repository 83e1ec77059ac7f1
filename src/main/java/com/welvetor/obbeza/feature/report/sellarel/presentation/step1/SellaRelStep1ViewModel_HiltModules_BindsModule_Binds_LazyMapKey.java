/*
 * Carries SellaRelStep1ViewModel's fully qualified name, the string form of BindsModule's lazy
 * class key. It has to match the class.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step1;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SellaRelStep1ViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.report.sellarel.presentation.step1.SellaRelStep1ViewModel";
}
