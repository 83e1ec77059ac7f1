/*
 * Hilt modules that register RenraRoStep2ViewModel through two map multibindings, both keyed
 * lazily by the view model class.
 */
package com.welvetor.obbeza.feature.report.renraro.presentation.step2;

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
    topLevelClass = RenraRoStep2ViewModel.class
)
public final class RenraRoStep2ViewModel_HiltModules {
  /**
   * Installed in the activity-retained component, this module puts the class key into the view
   * model key set, always with the value true.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RenraRoStep2ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Installed in the view model component, this module binds the injected RenraRoStep2ViewModel to
   * the same class key, typed as ViewModel.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RenraRoStep2ViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RenraRoStep2ViewModel vm);
  }
}
