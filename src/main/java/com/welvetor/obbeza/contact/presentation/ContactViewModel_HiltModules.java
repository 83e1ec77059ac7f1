/*
 * Registers ContactViewModel with Hilt's view model lookup through two Dagger modules. KeyModule
 * is installed in the activity-retained component and adds the class key to a key set. BindsModule
 * is installed in the view model component and maps the same class key to the ContactViewModel
 * instance, bound as a ViewModel.
 */
package com.welvetor.obbeza.contact.presentation;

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
    topLevelClass = ContactViewModel.class
)
public final class ContactViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ContactViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value is only a marker, because the class key alone records the entry.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ContactViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ContactViewModel vm);
  }
}
