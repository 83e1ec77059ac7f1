/*
 * Holds DeleteAccountViewModel's fully qualified name as the lazy class key of the BindsModule map
 * entry, kept in step with renaming.
 */
package com.welvetor.obbeza.feature.myaccount.deleteaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class DeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.myaccount.deleteaccount.DeleteAccountViewModel";
}
