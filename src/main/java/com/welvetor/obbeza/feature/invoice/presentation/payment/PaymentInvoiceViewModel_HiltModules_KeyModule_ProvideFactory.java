/*
 * Exposes the KeyModule's boolean map entry as a Factory. get and provide both forward to
 * KeyModule.provide, so they always yield true.
 */
package com.welvetor.obbeza.feature.invoice.presentation.payment;

import app.invoice.factory.PaymentInvoiceFactories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PaymentInvoiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the object stored in PaymentInvoiceFactories.paymentInvoiceViewModelFactory rather
   * than constructing one, so every caller gets whatever that field holds.
   */
  public static PaymentInvoiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return PaymentInvoiceFactories.paymentInvoiceViewModelFactory;
  }

  public static boolean provide() {
    return PaymentInvoiceViewModel_HiltModules.KeyModule.provide();
  }
}
