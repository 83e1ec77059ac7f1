/*
 * Stores, as a string, the class name used as the lazy key for KeyModule's key-set entry, the same
 * name the BindsModule key uses.
 */
package com.welvetor.obbeza.feature.subscription.selectoffer.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SelectOfferViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.subscription.selectoffer.presentation.SelectOfferViewModel";
}
