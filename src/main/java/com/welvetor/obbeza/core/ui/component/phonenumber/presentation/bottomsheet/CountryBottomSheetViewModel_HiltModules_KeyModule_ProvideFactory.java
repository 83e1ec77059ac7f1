/*
 * Dagger factory for the KeySet boolean of CountryBottomSheetViewModel; get and provide both
 * delegate to KeyModule.provide, which returns true.
 */
package com.welvetor.obbeza.core.ui.component.phonenumber.presentation.bottomsheet;

import preview.lambdas.HiltViewModelKeyProvideFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CountryBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static CountryBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance stored in HiltViewModelKeyProvideFactoryHolder instead of
    // constructing one.
    return HiltViewModelKeyProvideFactoryHolder.provideFactory;
  }

  public static boolean provide() {
    return CountryBottomSheetViewModel_HiltModules.KeyModule.provide();
  }
}
