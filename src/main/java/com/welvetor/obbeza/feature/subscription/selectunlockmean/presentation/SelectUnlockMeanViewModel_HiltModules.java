/*
 * Registers SelectUnlockMeanViewModel with Hilt's view model lookup through two map contributions
 * keyed by the same class.
 */
package com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation;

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

@OriginatingElement(topLevelClass = SelectUnlockMeanViewModel.class)
public final class SelectUnlockMeanViewModel_HiltModules {
  /**
   * Puts true into the key-set map in the activity-retained scope, which marks the class as a Hilt
   * view model before any view model scope exists.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SelectUnlockMeanViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds the concrete view model into the ViewModel map inside the view model scope, so a lookup
   * by this class yields an instance built from its injected constructor.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SelectUnlockMeanViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectUnlockMeanViewModel vm);
  }
}
