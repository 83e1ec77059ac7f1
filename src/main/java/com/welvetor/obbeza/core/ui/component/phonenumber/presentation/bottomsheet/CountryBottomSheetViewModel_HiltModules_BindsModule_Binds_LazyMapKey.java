/*
 * Holds the fully qualified class name used as the lazy class key for the BindsModule map entry,
 * as a string.
 */
package com.welvetor.obbeza.core.ui.component.phonenumber.presentation.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CountryBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.core.ui.component.phonenumber.presentation.bottomsheet.CountryBottomSheetViewModel";
}
