/*
 * Holds StationBottomSheetViewModel's fully qualified class name as the string key for
 * BindsModule's lazy class-key entry; it must match the class name exactly.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class StationBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station.StationBottomSheetViewModel";
}
