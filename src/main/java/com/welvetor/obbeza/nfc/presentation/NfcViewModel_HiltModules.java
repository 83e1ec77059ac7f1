/*
 * Registers NfcViewModel with Hilt's view model map through two modules keyed by the same class.
 * KeyModule, installed in ActivityRetainedComponent, adds a true entry to the key set, which marks
 * this view model as available. BindsModule, installed in ViewModelComponent, binds the
 * NfcViewModel instance as a ViewModel under that same key, so the view model component can
 * construct it.
 */
package com.welvetor.obbeza.nfc.presentation;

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
    topLevelClass = NfcViewModel.class
)
public final class NfcViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(NfcViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(NfcViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NfcViewModel vm);
  }
}
