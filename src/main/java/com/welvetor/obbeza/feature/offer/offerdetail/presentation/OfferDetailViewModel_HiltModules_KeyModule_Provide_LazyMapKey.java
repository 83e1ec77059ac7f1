/*
 * Holds OfferDetailViewModel's fully qualified name as the lazy key for KeyModule.provide. The
 * name is identical to the one in the BindsModule holder, so the map entry and the key-set entry
 * share one key.
 */
package com.welvetor.obbeza.feature.offer.offerdetail.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.offer.offerdetail.presentation.OfferDetailViewModel";
}
