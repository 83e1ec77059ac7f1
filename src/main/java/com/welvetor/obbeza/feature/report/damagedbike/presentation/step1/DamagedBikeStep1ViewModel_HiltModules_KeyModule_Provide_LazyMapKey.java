/*
 * Holds the fully qualified name of DamagedBikeStep1ViewModel, used as the lazy class key of the
 * KeyModule map entry, so it must equal the class's real name.
 */
package com.welvetor.obbeza.feature.report.damagedbike.presentation.step1;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DamagedBikeStep1ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.report.damagedbike.presentation.step1.DamagedBikeStep1ViewModel";
}
