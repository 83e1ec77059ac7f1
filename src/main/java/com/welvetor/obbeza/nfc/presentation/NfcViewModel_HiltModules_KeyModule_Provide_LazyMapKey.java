/*
 * Holds the same class name as the BindsModule key, here keying KeyModule's key-set entry so the
 * two entries line up.
 */
package com.welvetor.obbeza.nfc.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NfcViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.nfc.presentation.NfcViewModel";
}
