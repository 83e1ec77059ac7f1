/*
 * Stores the view model's class name as the BindsModule lazy map key; the annotation lets a
 * shrinker rewrite it if the class is renamed.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.success;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SellaRelSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.report.sellarel.presentation.success.SellaRelSuccessViewModel";
}
