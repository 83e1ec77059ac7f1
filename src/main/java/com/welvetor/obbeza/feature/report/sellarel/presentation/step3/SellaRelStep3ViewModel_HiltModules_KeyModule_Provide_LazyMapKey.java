/*
 * Stores the view model's class name as the KeyModule lazy map key; it matches the BindsModule
 * key, so both entries refer to the same class.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step3;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SellaRelStep3ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.report.sellarel.presentation.step3.SellaRelStep3ViewModel";
}
