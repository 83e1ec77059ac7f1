/*
 * Holds the same class-name string as the BindsModule key, so both lazy class keys in
 * CgauViewModel_HiltModules name the same view model.
 */
package com.welvetor.obbeza.feature.cgau.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CgauViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.cgau.presentation.CgauViewModel";
}
