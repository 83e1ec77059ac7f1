/*
 * Holds the fully qualified view model class name as a string, matching the lazy class key of the
 * BindsModule binding.
 */
package com.welvetor.obbeza.feature.subscription.selectoffer.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SelectOfferViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.subscription.selectoffer.presentation.SelectOfferViewModel";
}
