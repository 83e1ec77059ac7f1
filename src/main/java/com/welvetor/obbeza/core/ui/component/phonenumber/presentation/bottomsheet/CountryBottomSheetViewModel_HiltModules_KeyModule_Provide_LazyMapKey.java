/*
 * Stores the view model's fully qualified class name as the lazy key string for the KeyModule map
 * entry.
 */
package com.welvetor.obbeza.core.ui.component.phonenumber.presentation.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CountryBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.core.ui.component.phonenumber.presentation.bottomsheet.CountryBottomSheetViewModel";
}
