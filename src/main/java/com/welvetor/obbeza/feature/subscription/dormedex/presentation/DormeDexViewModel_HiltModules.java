/*
 * Registers DormeDexViewModel with Hilt's view model lookup through two modules keyed by the same
 * class. BindsModule, installed in ViewModelComponent, puts the view model into the map of
 * ViewModel instances. KeyModule, installed in ActivityRetainedComponent, adds the class to the
 * key set, so the class can be recognised before any ViewModelComponent exists.
 */
package com.welvetor.obbeza.feature.subscription.dormedex.presentation;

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
    topLevelClass = DormeDexViewModel.class
)
public final class DormeDexViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DormeDexViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DormeDexViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DormeDexViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
