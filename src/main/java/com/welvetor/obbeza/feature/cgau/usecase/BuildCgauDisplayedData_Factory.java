/*
 * Supplies BuildCgauDisplayedData, which takes no dependencies, so get() just constructs a new
 * instance on every call.
 */
package com.welvetor.obbeza.feature.cgau.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuildCgauDisplayedData_Factory implements Factory<BuildCgauDisplayedData> {
  @Override
  public BuildCgauDisplayedData get() {
    return newInstance();
  }

  /**
   * The factory holds no state, so one shared instance from the holder class is returned; the JVM
   * creates it the first time InstanceHolder is accessed.
   */
  public static BuildCgauDisplayedData_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildCgauDisplayedData newInstance() {
    return new BuildCgauDisplayedData();
  }

  private static final class InstanceHolder {
    private static final BuildCgauDisplayedData_Factory INSTANCE = new BuildCgauDisplayedData_Factory();
  }
}
