/*
 * Holds SelectUnlockMeanViewModel's fully qualified name as the lazy class key for the key-set
 * entry, the same string used for the ViewModel map.
 */
package com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SelectUnlockMeanViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.SelectUnlockMeanViewModel";
}
