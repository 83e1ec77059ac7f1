/*
 * Creates NfcAvailability from an Android Context for Dagger's graph. Each get() reads the Context
 * provider and passes that Context to newInstance, which calls the constructor, so every call
 * returns a new NfcAvailability. create() just stores the provider for later use.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NfcAvailability_Factory implements Factory<NfcAvailability> {
  public final Provider<Context> contextProvider;

  public NfcAvailability_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NfcAvailability get() {
    return newInstance(contextProvider.get());
  }

  public static NfcAvailability_Factory create(Provider<Context> contextProvider) {
    return new NfcAvailability_Factory(contextProvider);
  }

  public static NfcAvailability newInstance(Context context) {
    return new NfcAvailability(context);
  }
}
