/*
 * Registers SellaRelStep3ViewModel with Hilt's view model support through two modules.
 * BindsModule, installed in ViewModelComponent, puts the view model into the ViewModel map under
 * its class key. KeyModule, installed in ActivityRetainedComponent, adds a matching key-set entry,
 * so Hilt can tell the class has a binding.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step3;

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
    topLevelClass = SellaRelStep3ViewModel.class
)
public final class SellaRelStep3ViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SellaRelStep3ViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SellaRelStep3ViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SellaRelStep3ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker: what matters is that an entry exists under the class key, so
      // true carries no further meaning.
      return true;
    }
  }
}
