/*
 * Class-name string for the key-set entry; it equals the BindsModule key, so both maps refer to
 * the same view model class.
 */
package com.welvetor.obbeza.feature.payment.service.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ChangePaymentMeansViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.payment.service.presentation.ChangePaymentMeansViewModel";
}
