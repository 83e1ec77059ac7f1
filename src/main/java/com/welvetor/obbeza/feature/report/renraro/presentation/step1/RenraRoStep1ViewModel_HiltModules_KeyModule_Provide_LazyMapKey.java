/*
 * String form of the KeyModule lazy class key, naming the same step-one view model class as the
 * BindsModule key.
 */
package com.welvetor.obbeza.feature.report.renraro.presentation.step1;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class RenraRoStep1ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.report.renraro.presentation.step1.RenraRoStep1ViewModel";
}
