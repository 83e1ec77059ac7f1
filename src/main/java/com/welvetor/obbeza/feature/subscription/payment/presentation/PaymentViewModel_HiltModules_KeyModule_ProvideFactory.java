/*
 * Exposes KeyModule's key-set entry for PaymentViewModel as a Boolean factory. Both get and
 * provide forward to KeyModule.provide, which returns true.
 */
package com.welvetor.obbeza.feature.subscription.payment.presentation;

import chips.PaymentKeyModuleFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No factory is constructed here; the object stored in PaymentKeyModuleFactoryHolder.instance
    // is returned as is.
    return PaymentKeyModuleFactoryHolder.instance;
  }

  public static boolean provide() {
    return PaymentViewModel_HiltModules.KeyModule.provide();
  }
}
