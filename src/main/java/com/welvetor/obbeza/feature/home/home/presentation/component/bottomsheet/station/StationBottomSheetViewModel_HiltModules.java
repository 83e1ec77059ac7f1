/*
 * Hilt modules that register StationBottomSheetViewModel in two places, both keyed by the same
 * class. KeyModule adds the class to the key set in the activity-retained component. BindsModule
 * adds the instance to the view model map in the ViewModelComponent.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = StationBottomSheetViewModel.class
)
public final class StationBottomSheetViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(
        StationBottomSheetViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters here; true is a fixed marker value.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(
        StationBottomSheetViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(StationBottomSheetViewModel viewModel);
  }
}
