/*
 * Supplies the constant true entry from KeyModule under the HiltViewModelMap.KeySet qualifier,
 * marking FaqViewModel as present. get() boxes the result of provide(), which delegates to
 * KeyModule.provide().
 */
package com.welvetor.obbeza.feature.tutorial.faq.presentation;

import app.faq.FaqFactoryHolder;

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
public final class FaqViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the instance kept in FaqFactoryHolder.factory instead of constructing a new factory.
  public static FaqViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return FaqFactoryHolder.factory;
  }

  public static boolean provide() {
    return FaqViewModel_HiltModules.KeyModule.provide();
  }
}
