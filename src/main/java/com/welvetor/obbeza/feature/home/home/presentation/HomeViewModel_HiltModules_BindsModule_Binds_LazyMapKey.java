/*
 * Holds HomeViewModel's fully qualified class name as the string key for the BindsModule's lazy
 * class-key map entry.
 */
package com.welvetor.obbeza.feature.home.home.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel";
}
