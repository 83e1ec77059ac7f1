/*
 * Holds the fully qualified name of PaymentSuccessViewModel as a string: the BindsModule map key
 * in a form that can be matched without loading the class.
 */
package com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PaymentSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation.PaymentSuccessViewModel";
}
