/*
 * Supplies the InvoiceViewModel key-set flag to Dagger. Both get and the static provide delegate
 * to KeyModule.provide, which returns true.
 */
package com.welvetor.obbeza.feature.invoice.presentation.list;

import app.composeui.InvoiceFactoryHolder;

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
public final class InvoiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvoiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared factory held by InvoiceFactoryHolder, which works because this
    // factory has no state.
    return InvoiceFactoryHolder.factory;
  }

  public static boolean provide() {
    return InvoiceViewModel_HiltModules.KeyModule.provide();
  }
}
