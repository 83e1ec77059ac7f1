/*
 * Dagger factory for the Boolean key-set entry of SubscriptionViewModel; get and provide both
 * forward to KeyModule.provide, so each call returns true.
 */
package com.welvetor.obbeza.feature.onboarding.subscription.presentation;

import app.subscription.screen.SubscriptionViewModelFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back the factory stored in a static field of SubscriptionViewModelFactoryHolder
    // instead of constructing one.
    return SubscriptionViewModelFactoryHolder.factory;
  }

  public static boolean provide() {
    return SubscriptionViewModel_HiltModules.KeyModule.provide();
  }
}
