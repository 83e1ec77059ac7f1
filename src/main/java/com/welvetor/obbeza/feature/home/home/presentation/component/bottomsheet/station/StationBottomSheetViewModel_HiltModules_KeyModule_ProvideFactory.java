/*
 * Dagger factory for the KeyModule entry of StationBottomSheetViewModel. It holds no state, so
 * create returns one lazily built shared instance. Both get and the static provide delegate to
 * KeyModule.provide, which returns true.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class StationBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide into the Boolean that Factory requires.
    return provide();
  }

  public static StationBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StationBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the JVM builds INSTANCE on the first create call, with no explicit locking.
  private static final class InstanceHolder {
    private static final StationBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StationBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
