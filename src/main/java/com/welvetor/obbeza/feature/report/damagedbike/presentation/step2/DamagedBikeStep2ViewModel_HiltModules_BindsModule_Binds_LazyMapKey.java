/*
 * Holds the fully qualified name of DamagedBikeStep2ViewModel, used as the lazy class key of the
 * BindsModule map entry, so it must equal the class's real name.
 */
package com.welvetor.obbeza.feature.report.damagedbike.presentation.step2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DamagedBikeStep2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.report.damagedbike.presentation.step2.DamagedBikeStep2ViewModel";
}
