/*
 * Class name string for KeyModule's lazy map key; it must equal the BindsModule key string so the
 * two entries pair up.
 */
package com.welvetor.obbeza.feature.forceupdate.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ForceUpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.forceupdate.presentation.ForceUpdateViewModel";
}
