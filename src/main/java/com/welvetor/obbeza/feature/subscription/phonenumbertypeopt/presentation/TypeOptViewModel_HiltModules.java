/*
 * Registers TypeOptViewModel with Hilt's view model lookup in two parts. BindsModule, installed in
 * the view model component, maps the class key to the instance as a ViewModel. KeyModule,
 * installed in the activity-retained component, adds the same class key to the key set with the
 * value true.
 */
package com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation;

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
    topLevelClass = TypeOptViewModel.class
)
public final class TypeOptViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(TypeOptViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TypeOptViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TypeOptViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry exists to record the class key in the key set, and its map value is always the
      // constant true.
      return true;
    }
  }
}
