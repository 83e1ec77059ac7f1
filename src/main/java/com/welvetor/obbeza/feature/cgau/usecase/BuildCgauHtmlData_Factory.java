/*
 * Supplies BuildCgauHtmlData, which has a no-argument constructor; each get() call returns a new
 * instance through newInstance.
 */
package com.welvetor.obbeza.feature.cgau.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuildCgauHtmlData_Factory implements Factory<BuildCgauHtmlData> {
  @Override
  public BuildCgauHtmlData get() {
    return newInstance();
  }

  /**
   * Stateless, so every caller gets the same factory, created once when the nested holder class is
   * first initialized.
   */
  public static BuildCgauHtmlData_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildCgauHtmlData newInstance() {
    return new BuildCgauHtmlData();
  }

  private static final class InstanceHolder {
    private static final BuildCgauHtmlData_Factory INSTANCE = new BuildCgauHtmlData_Factory();
  }
}
