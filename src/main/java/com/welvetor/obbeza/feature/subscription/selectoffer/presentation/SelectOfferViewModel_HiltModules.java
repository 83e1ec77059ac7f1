/*
 * Declares the two Hilt modules that register SelectOfferViewModel in the Hilt view model maps,
 * keyed lazily by its class. BindsModule, installed in the view model component, maps that key to
 * the injected instance, while KeyModule, installed in the activity-retained component, only
 * records the key as present.
 */
package com.welvetor.obbeza.feature.subscription.selectoffer.presentation;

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
    topLevelClass = SelectOfferViewModel.class
)
public final class SelectOfferViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SelectOfferViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectOfferViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SelectOfferViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant; only the presence of the key matters.
      return true;
    }
  }
}
