/*
 * Registers SellaRelStep1ViewModel with Hilt through two modules that share one lazy class key.
 * KeyModule, in the activity-retained component, adds that key to the key set. BindsModule, in the
 * view model component, maps the same key to the view model instance.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step1;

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
    topLevelClass = SellaRelStep1ViewModel.class
)
public final class SellaRelStep1ViewModel_HiltModules {
  /**
   * Marker entry. The class key lets Hilt recognise this view model as injectable. The boolean
   * itself is never read.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SellaRelStep1ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * No provider method is written here: the concrete view model, built by its own factory, is
     * exposed as a ViewModel under the class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SellaRelStep1ViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SellaRelStep1ViewModel vm);
  }
}
