/*
 * Supplies GetDefaultPinCode objects, which need no dependencies. get() delegates to newInstance,
 * which calls the no-argument constructor, so each get() returns a new object while create()
 * returns one shared factory.
 */
package com.welvetor.obbeza.feature.onboarding.subscription.usecase;

import onboarding.GetDefaultPinCodeFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDefaultPinCode_Factory implements Factory<GetDefaultPinCode> {
  @Override
  public GetDefaultPinCode get() {
    return newInstance();
  }

  // Shared factory instance kept by the holder class.
  public static GetDefaultPinCode_Factory create() {
    return GetDefaultPinCodeFactoryHolder.factory;
  }

  public static GetDefaultPinCode newInstance() {
    return new GetDefaultPinCode();
  }
}
