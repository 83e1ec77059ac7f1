/*
 * Holds TripViewModel's qualified class name as a string key, which code shrinkers can rewrite
 * along with the class.
 */
package com.welvetor.obbeza.feature.trip.presentation.trip;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class TripViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.trip.presentation.trip.TripViewModel";
}
