/*
 * Holds one shared GetRemoteConfigMode_Factory, created once when the class initialises and read
 * through the public static instance field.
 */
package app.forceupdate.factory;

import com.welvetor.obbeza.feature.forceupdate.service.provider.usecase.GetRemoteConfigMode_Factory;

/**
 * Static factory holder for {@code GetRemoteConfigMode_Factory}.
 */
public abstract class RemoteConfigModeFactoryHolder {
  public static final GetRemoteConfigMode_Factory instance = new GetRemoteConfigMode_Factory();
}
