/*
 * Holds the fully qualified view model class name used as the lazy map key; a shrinker that
 * renames the class can rewrite this marked string.
 */
package com.welvetor.obbeza.feature.payment.service.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ChangePaymentMeansViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.payment.service.presentation.ChangePaymentMeansViewModel";
}
