/*
 * Holds the fully qualified name of MyAccountViewModel as the string form of the lazy class key
 * for the binds module's map entry, so the entry can be matched by name.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountViewModel";

  public MyAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey() {
  }
}
