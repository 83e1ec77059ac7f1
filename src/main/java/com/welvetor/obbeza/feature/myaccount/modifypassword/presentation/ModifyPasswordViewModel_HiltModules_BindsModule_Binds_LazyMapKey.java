/*
 * Holds the fully qualified name of ModifyPasswordViewModel as the string form of the lazy class
 * key used by the binds module's map entry, so the entry can be matched by name.
 */
package com.welvetor.obbeza.feature.myaccount.modifypassword.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModifyPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.myaccount.modifypassword.presentation.ModifyPasswordViewModel";

  public ModifyPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey() {
  }
}
