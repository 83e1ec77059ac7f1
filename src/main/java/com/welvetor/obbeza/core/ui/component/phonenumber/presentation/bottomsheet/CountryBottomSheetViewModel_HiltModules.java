/*
 * Registers CountryBottomSheetViewModel with Hilt's view model support through two modules.
 * BindsModule, in the view model component, puts the view model into a map keyed by its class;
 * KeyModule, in the activity-retained component, adds the same class key to the key set.
 */
package com.welvetor.obbeza.core.ui.component.phonenumber.presentation.bottomsheet;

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
    topLevelClass = CountryBottomSheetViewModel.class
)
public final class CountryBottomSheetViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(CountryBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CountryBottomSheetViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(CountryBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map entry's key is what registers the view model; the value is always true.
      return true;
    }
  }
}
