/*
 * Holds the fully qualified class name used as the lazy key for the BindsModule map entry; it must
 * match ForceUpdateViewModel's actual name.
 */
package com.welvetor.obbeza.feature.forceupdate.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ForceUpdateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.forceupdate.presentation.ForceUpdateViewModel";
}
