/*
 * Dagger factory for RemoteConfigServiceFirebase that builds a separate service on every get call
 * by running its no-argument constructor.
 */
package com.welvetor.obbeza.feature.remoteconfig.service;

import app.remoteconfig.factory.RemoteConfigServiceFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteConfigServiceFirebase_Factory implements Factory<RemoteConfigServiceFirebase> {
  @Override
  public RemoteConfigServiceFirebase get() {
    return newInstance();
  }

  /**
   * Returns the factory stored in the static instance field of RemoteConfigServiceFactoryHolder
   * instead of constructing one here.
   */
  public static RemoteConfigServiceFirebase_Factory create() {
    return RemoteConfigServiceFactoryHolder.instance;
  }

  public static RemoteConfigServiceFirebase newInstance() {
    return new RemoteConfigServiceFirebase();
  }
}
