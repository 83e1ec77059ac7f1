/*
 * Registers MyAccountViewModel with Hilt's view model lookup through two Dagger modules that share
 * the same class key. KeyModule adds the key to the activity-retained key set that marks the class
 * as a Hilt view model. BindsModule maps that key to the instance as a ViewModel inside the view
 * model component.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.presentation;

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
    topLevelClass = MyAccountViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAccountViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MyAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence counts; the value true is a placeholder entry.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MyAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyAccountViewModel vm);
  }
}
