/*
 * Supplies IsUserMinor objects, which need no constructor arguments. Each get() call creates a new
 * one through newInstance.
 */
package com.welvetor.obbeza.feature.subscription.adddocument.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.subscription.factories.IsUserMinorFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsUserMinor_Factory implements Factory<IsUserMinor> {
  @Override
  public IsUserMinor get() {
    return newInstance();
  }

  public static IsUserMinor_Factory create() {
    // Hands back the object held in IsUserMinorFactoryHolder.factory rather than constructing a
    // factory.
    return IsUserMinorFactoryHolder.factory;
  }

  public static IsUserMinor newInstance() {
    return new IsUserMinor();
  }
}
