/*
 * Gives KeyModule's lazy class key for DamagedBikeStep3ViewModel as the class's fully qualified
 * name, which must stay in step with the class.
 */
package com.welvetor.obbeza.feature.report.damagedbike.presentation.step3;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DamagedBikeStep3ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.report.damagedbike.presentation.step3.DamagedBikeStep3ViewModel";
}
