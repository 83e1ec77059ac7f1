/*
 * Stores NfcViewModel's class name as the string key for BindsModule's lazy map entry, so the
 * class need not be loaded.
 */
package com.welvetor.obbeza.nfc.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NfcViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.nfc.presentation.NfcViewModel";
}
