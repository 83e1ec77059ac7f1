/*
 * Registers ModifyPasswordViewModel with Hilt's view model lookup through two modules keyed by the
 * same class. BindsModule, installed in ViewModelComponent, puts the view model into the map of
 * ViewModel bindings. KeyModule, installed in ActivityRetainedComponent, puts an entry into the
 * key set so the class is known to be injectable.
 */
package com.welvetor.obbeza.feature.home.modifypassword.presentation;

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
    topLevelClass = ModifyPasswordViewModel.class
)
public final class ModifyPasswordViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ModifyPasswordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ModifyPasswordViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ModifyPasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the map key matters; the value itself carries no further meaning.
      return true;
    }
  }
}
