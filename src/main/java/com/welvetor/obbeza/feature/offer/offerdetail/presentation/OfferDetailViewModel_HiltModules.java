/*
 * Registers OfferDetailViewModel with Hilt through two modules. BindsModule, installed in
 * ViewModelComponent, places the ViewModel in the map keyed by its class. KeyModule, installed in
 * ActivityRetainedComponent, adds an entry under the same key to the key set. Both modules use
 * LazyClassKey, so each key is recorded as a class-name string instead of a loaded class.
 */
package com.welvetor.obbeza.feature.offer.offerdetail.presentation;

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
    topLevelClass = OfferDetailViewModel.class
)
public final class OfferDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OfferDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OfferDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OfferDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant; the entry is there so that this class is listed as a key.
      return true;
    }
  }
}
