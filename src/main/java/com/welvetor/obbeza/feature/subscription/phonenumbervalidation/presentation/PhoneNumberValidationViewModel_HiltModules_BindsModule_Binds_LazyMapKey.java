/*
 * Holds the fully qualified PhoneNumberValidationViewModel class name as a string, matching the
 * LazyClassKey on BindsModule.binds.
 */
package com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PhoneNumberValidationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation.PhoneNumberValidationViewModel";
}
