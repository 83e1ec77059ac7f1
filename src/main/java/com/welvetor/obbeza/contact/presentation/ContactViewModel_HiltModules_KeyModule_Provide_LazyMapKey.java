/*
 * Holds the fully qualified ContactViewModel class name, which serves as the string key for
 * KeyModule's lazily keyed map entry.
 */
package com.welvetor.obbeza.contact.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ContactViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.contact.presentation.ContactViewModel";
}
