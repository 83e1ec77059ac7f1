/*
 * Holds MainViewModel's qualified class name as text, the lazy class key for the KeyModule
 * binding.
 */
package com.welvetor.obbeza.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.presentation.MainViewModel";
}
