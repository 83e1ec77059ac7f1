/*
 * Registers SellaRelSuccessViewModel with Hilt's view model support through two modules.
 * BindsModule, in ViewModelComponent, places the view model in the ViewModel map under its class
 * key. KeyModule, in ActivityRetainedComponent, adds the same class key to the key set, so both
 * maps agree on the class.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.success;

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
    topLevelClass = SellaRelSuccessViewModel.class
)
public final class SellaRelSuccessViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SellaRelSuccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SellaRelSuccessViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SellaRelSuccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of this entry matters; the true value is a marker and is not otherwise
      // used in the shown code.
      return true;
    }
  }
}
