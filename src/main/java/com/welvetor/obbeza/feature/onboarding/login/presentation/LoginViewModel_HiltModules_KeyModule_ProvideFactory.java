/*
 * Dagger factory for the Boolean key-set entry of LoginViewModel; get and provide both forward to
 * KeyModule.provide, so every call yields true.
 */
package com.welvetor.obbeza.feature.onboarding.login.presentation;

import app.lambdas.common.LoginViewModelKeyProvideFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns a factory instance kept in a static field of LoginViewModelKeyProvideFactoryHolder
    // rather than creating one.
    return LoginViewModelKeyProvideFactoryHolder.lambda;
  }

  public static boolean provide() {
    return LoginViewModel_HiltModules.KeyModule.provide();
  }
}
