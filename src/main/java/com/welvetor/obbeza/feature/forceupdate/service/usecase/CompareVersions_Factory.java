/*
 * Supplies CompareVersions, which takes no dependencies, so get() delegates to newInstance and
 * returns a fresh object on every call.
 */
package com.welvetor.obbeza.feature.forceupdate.service.usecase;

import app.forceupdate.factory.CompareVersionsFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompareVersions_Factory implements Factory<CompareVersions> {
  @Override
  public CompareVersions get() {
    return newInstance();
  }

  public static CompareVersions_Factory create() {
    // Hands back the factory stored in a static field of CompareVersionsFactoryHolder rather than
    // constructing a new one.
    return CompareVersionsFactoryHolder.INSTANCE;
  }

  public static CompareVersions newInstance() {
    return new CompareVersions();
  }
}
