/*
 * Registers CgauViewModel with Hilt through two modules keyed by the same lazy class key.
 * BindsModule, installed in ViewModelComponent, puts the view model into the ViewModel map.
 * KeyModule, installed in ActivityRetainedComponent, adds the same key to the key set.
 */
package com.welvetor.obbeza.feature.cgau.presentation;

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
    topLevelClass = CgauViewModel.class
)
public final class CgauViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(CgauViewModel.class)
    public abstract ViewModel binds(CgauViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(CgauViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
