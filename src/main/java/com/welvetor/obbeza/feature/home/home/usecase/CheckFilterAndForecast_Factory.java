/*
 * Dagger factory for CheckFilterAndForecast, which takes no dependencies, so the one shared
 * factory instance from create serves every caller.
 */
package com.welvetor.obbeza.feature.home.home.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CheckFilterAndForecast_Factory implements Factory<CheckFilterAndForecast> {
  @Override
  public CheckFilterAndForecast get() {
    // Builds a new use case on each call; the factory keeps no reference to it.
    return newInstance();
  }

  public static CheckFilterAndForecast_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckFilterAndForecast newInstance() {
    return new CheckFilterAndForecast();
  }

  // Holder class: the JVM creates INSTANCE lazily, on the first create call.
  private static final class InstanceHolder {
    private static final CheckFilterAndForecast_Factory INSTANCE = new CheckFilterAndForecast_Factory();
  }
}
