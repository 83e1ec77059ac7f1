/*
 * Wraps RegularizeInvoiceViewModel's KeyModule map entry in a Factory. get and provide both
 * forward to KeyModule.provide, so every call yields true.
 */
package com.welvetor.obbeza.feature.invoice.presentation.regularize;

import ui.RegularizeInvoiceKeyModuleFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RegularizeInvoiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive from provide is boxed here because Factory is generic over Boolean.
    return provide();
  }

  /**
   * Returns the shared instance held in RegularizeInvoiceKeyModuleFactoryHolder.keyModuleProvideFactory instead of
   * allocating one per call.
   */
  public static RegularizeInvoiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return RegularizeInvoiceKeyModuleFactoryHolder.keyModuleProvideFactory;
  }

  /**
   * Static, so the entry value can be read without a factory instance, and it adds no logic beyond
   * the module method.
   */
  public static boolean provide() {
    return RegularizeInvoiceViewModel_HiltModules.KeyModule.provide();
  }
}
