/*
 * Keeps a single RemoteConfigServiceFirebase_Factory in a static final field, created at class
 * initialisation and shared by every caller that reads instance.
 */
package app.remoteconfig.factory;

import com.welvetor.obbeza.feature.remoteconfig.service.RemoteConfigServiceFirebase_Factory;

/**
 * Static factory holder for {@code RemoteConfigServiceFirebase_Factory}.
 */
public abstract class RemoteConfigServiceFactoryHolder {
  public static final RemoteConfigServiceFirebase_Factory instance = new RemoteConfigServiceFirebase_Factory();
}
