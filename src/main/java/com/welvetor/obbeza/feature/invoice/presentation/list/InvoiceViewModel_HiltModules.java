/*
 * Registers InvoiceViewModel with Hilt's view model lookup through two modules keyed by the same
 * class. BindsModule, installed in ViewModelComponent, puts the view model into the ViewModel
 * binding map. KeyModule, installed in ActivityRetainedComponent, adds the class to the key set.
 */
package com.welvetor.obbeza.feature.invoice.presentation.list;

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
    topLevelClass = InvoiceViewModel.class
)
public final class InvoiceViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(InvoiceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InvoiceViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(InvoiceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the returned value adds nothing.
      return true;
    }
  }
}
