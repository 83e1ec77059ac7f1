/*
 * Holds OfferDetailViewModel's fully qualified name as the string form of the lazy key used by
 * BindsModule.binds. IdentifierNameString lets the code shrinker update the string if it renames
 * the class.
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
public final class OfferDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.offer.offerdetail.presentation.OfferDetailViewModel";
}
