/*
 * Holds the fully qualified TypeOptViewModel class name as a string, matching the LazyClassKey on
 * KeyModule.provide.
 */
package com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TypeOptViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.TypeOptViewModel";
}
