/*
 * Stores OfferDetailViewModel's fully qualified name as the class key for KeyModule's key-set
 * entry, so any mismatch with the real name breaks that lookup.
 */
package com.welvetor.obbeza.feature.subscription.offerdetail.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OfferDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.subscription.offerdetail.presentation.OfferDetailViewModel";
}
