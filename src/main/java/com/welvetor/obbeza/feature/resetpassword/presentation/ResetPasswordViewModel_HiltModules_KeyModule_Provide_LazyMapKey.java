/*
 * Holds ResetPasswordViewModel's fully qualified name as the lazy map key for KeyModule's entry;
 * it must equal the key used by BindsModule.
 */
package com.welvetor.obbeza.feature.resetpassword.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ResetPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordViewModel";
}
