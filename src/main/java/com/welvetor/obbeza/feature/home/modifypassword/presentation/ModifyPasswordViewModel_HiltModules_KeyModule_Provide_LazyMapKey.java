/*
 * Holds the ModifyPasswordViewModel class name as the string key of the KeyModule map entry, so
 * the key does not need a loaded Class.
 */
package com.welvetor.obbeza.feature.home.modifypassword.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ModifyPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.home.modifypassword.presentation.ModifyPasswordViewModel";
}
