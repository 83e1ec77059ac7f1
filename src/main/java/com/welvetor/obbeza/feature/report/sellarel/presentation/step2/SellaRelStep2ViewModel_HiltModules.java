/*
 * Registers SellaRelStep2ViewModel with Hilt using two modules keyed by one lazy class key.
 * KeyModule, in the activity-retained component, adds the key to the key set. BindsModule, in the
 * view model component, puts the view model into the ViewModel map under that key.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step2;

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
    topLevelClass = SellaRelStep2ViewModel.class
)
public final class SellaRelStep2ViewModel_HiltModules {
  /**
   * Marker entry. The class key tells Hilt this view model is injectable. The true value is never
   * read.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SellaRelStep2ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The view model behind this entry comes from its factory, which needs the saved-data helper,
     * the CRC service, the report sender and the logger.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SellaRelStep2ViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SellaRelStep2ViewModel vm);
  }
}
