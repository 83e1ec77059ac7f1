/*
 * Holds ModifyUserViewModel's fully qualified name as the lazy class key of the KeyModule key-set
 * entry, kept in step with renaming.
 */
package com.welvetor.obbeza.feature.modifyuser.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ModifyUserViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserViewModel";
}
