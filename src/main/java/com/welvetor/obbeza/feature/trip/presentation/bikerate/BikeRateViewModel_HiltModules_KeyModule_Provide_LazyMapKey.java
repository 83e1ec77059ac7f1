/*
 * Holds BikeRateViewModel's qualified class name as a string key, which code shrinkers can rewrite
 * along with the class.
 */
package com.welvetor.obbeza.feature.trip.presentation.bikerate;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class BikeRateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.trip.presentation.bikerate.BikeRateViewModel";
}
