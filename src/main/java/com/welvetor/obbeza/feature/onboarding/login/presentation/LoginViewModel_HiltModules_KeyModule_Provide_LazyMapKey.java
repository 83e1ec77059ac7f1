/*
 * Holds the fully qualified name of LoginViewModel as a string, the lazy class key used by
 * KeyModule's key-set entry.
 */
package com.welvetor.obbeza.feature.onboarding.login.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.onboarding.login.presentation.LoginViewModel";
}
