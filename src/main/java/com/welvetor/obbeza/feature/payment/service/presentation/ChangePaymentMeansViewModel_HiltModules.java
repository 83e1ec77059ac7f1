/*
 * Registers ChangePaymentMeansViewModel with Hilt's view-model lookup through two nested modules
 * installed in different components.
 */
package com.welvetor.obbeza.feature.payment.service.presentation;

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
    topLevelClass = ChangePaymentMeansViewModel.class
)
public final class ChangePaymentMeansViewModel_HiltModules {
  /**
   * Binds the view model as a ViewModel into a map keyed by its class inside ViewModelComponent,
   * so a lookup by that class yields an instance built with its injected dependencies.
   */
  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ChangePaymentMeansViewModel.class)
    public abstract ViewModel binds(ChangePaymentMeansViewModel vm);
  }

  /**
   * Adds the class to the key set in ActivityRetainedComponent; the boolean only marks that the
   * key is present, which is why provide() always returns true.
   */
  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ChangePaymentMeansViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
