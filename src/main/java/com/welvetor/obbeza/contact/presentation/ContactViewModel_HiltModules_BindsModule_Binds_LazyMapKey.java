/*
 * Holds the fully qualified ContactViewModel class name, which serves as the string key for
 * BindsModule's lazily keyed map entry.
 */
package com.welvetor.obbeza.contact.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ContactViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.contact.presentation.ContactViewModel";
}
