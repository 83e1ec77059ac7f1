/*
 * Exposes KeyModule's key-set entry for PaymentSuccessViewModel as a Boolean factory. Both get and
 * provide forward to KeyModule.provide, which returns true.
 */
package com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation;

import app.navigation.ViewModelFactoryHolder;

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
public final class PaymentSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Nothing is constructed here; the object stored in ViewModelFactoryHolder.factory is returned
    // unchanged.
    return ViewModelFactoryHolder.factory;
  }

  public static boolean provide() {
    return PaymentSuccessViewModel_HiltModules.KeyModule.provide();
  }
}
