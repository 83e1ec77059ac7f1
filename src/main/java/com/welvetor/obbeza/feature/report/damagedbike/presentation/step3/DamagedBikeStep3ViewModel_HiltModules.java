/*
 * Registers DamagedBikeStep3ViewModel with Hilt's view model lookup through two modules keyed by
 * the same class. KeyModule lives in the activity-retained component and adds the class to the key
 * set with a true marker. BindsModule lives in the view model component and maps that same class
 * key to the view model itself.
 */
package com.welvetor.obbeza.feature.report.damagedbike.presentation.step3;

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
    topLevelClass = DamagedBikeStep3ViewModel.class
)
public final class DamagedBikeStep3ViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DamagedBikeStep3ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DamagedBikeStep3ViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DamagedBikeStep3ViewModel vm);
  }
}
