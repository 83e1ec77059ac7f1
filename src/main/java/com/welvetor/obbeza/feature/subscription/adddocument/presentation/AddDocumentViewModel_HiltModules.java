/*
 * Registers AddDocumentViewModel with Hilt's view-model lookup through two Dagger modules.
 * KeyModule, installed in the activity-retained component, adds the class to the key set under a
 * lazy class key. BindsModule, installed in the view-model component, maps the same key to the
 * constructed view model, typed as ViewModel.
 */
package com.welvetor.obbeza.feature.subscription.adddocument.presentation;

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
    topLevelClass = AddDocumentViewModel.class
)
public final class AddDocumentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AddDocumentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map key carries the registration, and true is the value stored with it.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AddDocumentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddDocumentViewModel vm);
  }
}
