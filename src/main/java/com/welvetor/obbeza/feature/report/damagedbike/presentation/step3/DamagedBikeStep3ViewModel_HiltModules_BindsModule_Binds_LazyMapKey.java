/*
 * Holds DamagedBikeStep3ViewModel's fully qualified name as the string form of BindsModule's lazy
 * class key, so it must keep matching the class.
 */
package com.welvetor.obbeza.feature.report.damagedbike.presentation.step3;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DamagedBikeStep3ViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.report.damagedbike.presentation.step3.DamagedBikeStep3ViewModel";
}
