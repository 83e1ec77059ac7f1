/*
 * Holds OfferDetailViewModel's fully qualified name as the lazy map key for BindsModule.binds, so
 * it must match that class name exactly.
 */
package com.welvetor.obbeza.feature.subscription.offerdetail.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OfferDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.subscription.offerdetail.presentation.OfferDetailViewModel";
}
