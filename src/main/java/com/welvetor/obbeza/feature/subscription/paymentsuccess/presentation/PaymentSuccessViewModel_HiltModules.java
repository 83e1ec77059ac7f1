/*
 * Declares the two injection modules that register PaymentSuccessViewModel with Hilt's view model
 * lookup. KeyModule, in the activity-retained component, marks the class in the key-set map with a
 * true entry. BindsModule, in the view-model component, puts the view model, typed as ViewModel,
 * into the map under the same class key.
 */
package com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation;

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
    topLevelClass = PaymentSuccessViewModel.class
)
public final class PaymentSuccessViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PaymentSuccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; the value is always true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The class key must match KeyModule's, so that a class listed in the key set resolves to this
     * binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PaymentSuccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentSuccessViewModel vm);
  }
}
