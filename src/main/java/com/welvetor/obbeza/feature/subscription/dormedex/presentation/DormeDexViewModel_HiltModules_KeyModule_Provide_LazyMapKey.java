package com.welvetor.obbeza.feature.subscription.dormedex.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DormeDexViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal DormeDexViewModel's fully qualified name, or the key-set lookup misses.
   */
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexViewModel";
}
