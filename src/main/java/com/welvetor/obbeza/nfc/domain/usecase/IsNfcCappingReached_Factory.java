/*
 * Creates IsNfcCappingReached, which has no dependencies. get() builds a new instance on every
 * call, while create() returns the one shared factory held in NfcCappingReachedHolder.INSTANCE
 * instead of allocating another.
 */
package com.welvetor.obbeza.nfc.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import holders.NfcCappingReachedHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsNfcCappingReached_Factory implements Factory<IsNfcCappingReached> {
  @Override
  public IsNfcCappingReached get() {
    return newInstance();
  }

  public static IsNfcCappingReached_Factory create() {
    return NfcCappingReachedHolder.INSTANCE;
  }

  public static IsNfcCappingReached newInstance() {
    return new IsNfcCappingReached();
  }
}
