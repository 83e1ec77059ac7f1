/*
 * Exposes KeyModule's key-set entry for AddDocumentViewModel as a Dagger Factory of Boolean. Both
 * get() and provide() delegate to KeyModule.provide(), which returns true.
 */
package com.welvetor.obbeza.feature.subscription.adddocument.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.adddocument.AddDocumentFactoryHolder;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class AddDocumentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddDocumentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the object stored in AddDocumentFactoryHolder's static field rather than
    // constructing a new factory here.
    return AddDocumentFactoryHolder.addDocumentViewModelFactory;
  }

  public static boolean provide() {
    return AddDocumentViewModel_HiltModules.KeyModule.provide();
  }
}
