/*
 * Holds the fully qualified CgauViewModel class name as the string form of the lazy class key used
 * by BindsModule.binds.
 */
package com.welvetor.obbeza.feature.cgau.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CgauViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.cgau.presentation.CgauViewModel";
}
