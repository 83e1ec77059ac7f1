/*
 * Registers ModifyUserViewModel with Hilt's view-model map in two scopes. BindsModule, in the
 * ViewModelComponent, binds the instance into the HiltViewModelMap under a lazy class key.
 * KeyModule, in the ActivityRetainedComponent, puts true under the same key into the map's key
 * set, so the class is listed there apart from any instance.
 */
package com.welvetor.obbeza.feature.modifyuser.presentation;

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
    topLevelClass = ModifyUserViewModel.class
)
public final class ModifyUserViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ModifyUserViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ModifyUserViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ModifyUserViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
