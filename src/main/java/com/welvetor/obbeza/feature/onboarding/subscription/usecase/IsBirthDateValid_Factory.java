/*
 * Supplies IsBirthDateValid objects without any dependencies. get() forwards to newInstance, which
 * calls the no-argument constructor and so builds a separate object per call, while create()
 * reuses a single factory.
 */
package com.welvetor.obbeza.feature.onboarding.subscription.usecase;

import onboarding.IsBirthDateValidFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsBirthDateValid_Factory implements Factory<IsBirthDateValid> {
  @Override
  public IsBirthDateValid get() {
    return newInstance();
  }

  // Shared factory instance kept by the holder class.
  public static IsBirthDateValid_Factory create() {
    return IsBirthDateValidFactoryHolder.factory;
  }

  public static IsBirthDateValid newInstance() {
    return new IsBirthDateValid();
  }
}
