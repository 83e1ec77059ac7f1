/*
 * Wraps KeyModule.provide() as a Factory<Boolean> for the view model key set, so get() and
 * provide() both return true. create() hands back the shared factory held in
 * NfcFactoryHolder.factory instead of allocating a new one.
 */
package com.welvetor.obbeza.nfc.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.user.state.NfcFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NfcViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NfcViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return NfcFactoryHolder.factory;
  }

  public static boolean provide() {
    return NfcViewModel_HiltModules.KeyModule.provide();
  }
}
