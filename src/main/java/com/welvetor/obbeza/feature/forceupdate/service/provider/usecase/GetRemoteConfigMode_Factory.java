/*
 * Supplies GetRemoteConfigMode, which needs no dependencies, so get() and newInstance both
 * construct a new one with no arguments.
 */
package com.welvetor.obbeza.feature.forceupdate.service.provider.usecase;

import app.forceupdate.factory.RemoteConfigModeFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRemoteConfigMode_Factory implements Factory<GetRemoteConfigMode> {
  @Override
  public GetRemoteConfigMode get() {
    return newInstance();
  }

  public static GetRemoteConfigMode_Factory create() {
    // Returns the factory kept in a static field of RemoteConfigModeFactoryHolder instead of
    // allocating a new factory on each call.
    return RemoteConfigModeFactoryHolder.instance;
  }

  public static GetRemoteConfigMode newInstance() {
    return new GetRemoteConfigMode();
  }
}
