/*
 * Registers DamagedBikeStep2ViewModel with Hilt through two map entries keyed by the view model
 * class. KeyModule, installed in the activity-retained component, adds a true entry to the
 * HiltViewModelMap.KeySet map, which marks the class as a Hilt view model. BindsModule, installed
 * in the view model component, binds the injected instance as a ViewModel in the HiltViewModelMap
 * under the same key.
 */
package com.welvetor.obbeza.feature.report.damagedbike.presentation.step2;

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

@OriginatingElement(topLevelClass = DamagedBikeStep2ViewModel.class)
public final class DamagedBikeStep2ViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DamagedBikeStep2ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The Boolean carries no data; only the presence of the class key in the key set matters.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DamagedBikeStep2ViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DamagedBikeStep2ViewModel viewModel);
  }
}
