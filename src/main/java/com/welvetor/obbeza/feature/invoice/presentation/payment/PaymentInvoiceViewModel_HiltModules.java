/*
 * Registers PaymentInvoiceViewModel with Hilt's view model support through two modules that use
 * the same class key.
 */
package com.welvetor.obbeza.feature.invoice.presentation.payment;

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
    topLevelClass = PaymentInvoiceViewModel.class
)
public final class PaymentInvoiceViewModel_HiltModules {
  /**
   * Installed in the activity-retained component, it adds a KeySet map entry keyed by the view
   * model class, which lists the class among the view models Hilt can build.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PaymentInvoiceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the injected PaymentInvoiceViewModel as a ViewModel in the view-model-scoped map. It
     * uses the same lazy class key as the KeyModule entry, so the two maps line up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PaymentInvoiceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentInvoiceViewModel vm);
  }
}
