/*
 * Registers UpgradeSuccessViewModel with Hilt's view model lookup through two map contributions
 * keyed by the same class.
 */
package com.welvetor.obbeza.feature.subscription.upgradesuccess.presentation;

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

@OriginatingElement(topLevelClass = UpgradeSuccessViewModel.class)
public final class UpgradeSuccessViewModel_HiltModules {
  /**
   * Puts true into the key-set map in the activity-retained scope, marking the class as a Hilt
   * view model before any view model scope exists.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(UpgradeSuccessViewModel.class)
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
    @LazyClassKey(UpgradeSuccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UpgradeSuccessViewModel vm);
  }
}
