/*
 * Registers BikeRateViewModel for Hilt's view model lookup in two halves. The binds module puts
 * the instance into the view model map of the ViewModelComponent. The key module adds its class
 * key to a key set in the ActivityRetainedComponent.
 */
package com.welvetor.obbeza.feature.trip.presentation.bikerate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = BikeRateViewModel.class
)
public final class BikeRateViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(BikeRateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BikeRateViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(BikeRateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map entry's key carries the registration, and the boolean value is fixed at true.
      return true;
    }
  }
}
