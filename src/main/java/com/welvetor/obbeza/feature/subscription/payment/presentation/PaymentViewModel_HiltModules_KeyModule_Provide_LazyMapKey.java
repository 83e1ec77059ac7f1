/*
 * Holds the fully qualified name of PaymentViewModel as the string form of the KeyModule map key.
 * It names the same class as the BindsModule key holder, so both entries land under one key.
 */
package com.welvetor.obbeza.feature.subscription.payment.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.subscription.payment.presentation.PaymentViewModel";
}
