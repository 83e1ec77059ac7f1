/*
 * Keeps one CompareVersions_Factory, created when this class loads; the final field is never
 * reassigned.
 */
package app.forceupdate.factory;

import com.welvetor.obbeza.feature.forceupdate.service.usecase.CompareVersions_Factory;

/**
 * Static factory holder for {@code CompareVersions_Factory}.
 */
public abstract class CompareVersionsFactoryHolder {
  public static final CompareVersions_Factory INSTANCE = new CompareVersions_Factory();
}
