/*
 * Registers ForceUpdateViewModel with Hilt's view model lookup through two modules that share one
 * class key. BindsModule, installed in ViewModelComponent, binds the view model into the ViewModel
 * map. KeyModule, installed in ActivityRetainedComponent, contributes a true entry under the same
 * key to the key set. The two entries are paired only when both modules use the same class key.
 */
package com.welvetor.obbeza.feature.forceupdate.presentation;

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
    topLevelClass = ForceUpdateViewModel.class
)
public final class ForceUpdateViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ForceUpdateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ForceUpdateViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ForceUpdateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
