package com.welvetor.obbeza.feature.dashboard.dashboard.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The fully qualified class name that we use as a map key for our {@link dagger.multibindings.LazyClassKey} multibinding.
   */
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.dashboard.dashboard.presentation.DashboardViewModel";
}
