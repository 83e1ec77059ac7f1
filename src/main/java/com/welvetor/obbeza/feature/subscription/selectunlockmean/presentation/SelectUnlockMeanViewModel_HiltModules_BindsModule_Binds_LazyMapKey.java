/*
 * Stores SelectUnlockMeanViewModel's fully qualified name, which stands in as the lazy class key
 * for the ViewModel map binding.
 */
package com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SelectUnlockMeanViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.SelectUnlockMeanViewModel";
}
