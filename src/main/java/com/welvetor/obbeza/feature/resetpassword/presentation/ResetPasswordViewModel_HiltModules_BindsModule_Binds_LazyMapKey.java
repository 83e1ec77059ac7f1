/*
 * Holds ResetPasswordViewModel's fully qualified name as the lazy map key for BindsModule; it must
 * match the class's real name.
 */
package com.welvetor.obbeza.feature.resetpassword.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordViewModel";
}
