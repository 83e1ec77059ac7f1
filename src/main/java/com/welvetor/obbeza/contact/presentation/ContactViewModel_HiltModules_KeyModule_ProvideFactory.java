/*
 * Supplies KeyModule's Boolean marker to the Dagger graph under the HiltViewModelMap.KeySet
 * qualifier. Both get and provide delegate to KeyModule.provide, so every call yields true.
 */
package com.welvetor.obbeza.contact.presentation;

import app.contact.ui.ContactViewModelHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the static factory field held by ContactViewModelHolder instead of constructing a
    // factory here.
    return ContactViewModelHolder.factory;
  }

  public static boolean provide() {
    return ContactViewModel_HiltModules.KeyModule.provide();
  }
}
