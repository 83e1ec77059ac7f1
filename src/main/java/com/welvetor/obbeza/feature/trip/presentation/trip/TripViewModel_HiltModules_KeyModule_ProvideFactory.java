/*
 * Exposes the key module's fixed true value as a Factory under the KeySet qualifier. Both get and
 * provide forward to KeyModule.provide.
 */
package com.welvetor.obbeza.feature.trip.presentation.trip;

import tripholders.TripKeySetHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TripViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TripViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the existing instance held in TripKeySetHolder.INSTANCE instead of constructing a
    // new factory.
    return TripKeySetHolder.INSTANCE;
  }

  public static boolean provide() {
    return TripViewModel_HiltModules.KeyModule.provide();
  }
}
