/*
 * Builds BuildBikeRateRequest objects by resolving a ZoneId from its provider on each get() call
 * and passing it to the constructor through newInstance. The create() and newInstance() methods
 * let the graph build either the factory or the object directly.
 */
package com.welvetor.obbeza.feature.trip.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.ZoneId;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuildBikeRateRequest_Factory implements Factory<BuildBikeRateRequest> {
  public final Provider<ZoneId> zoneIdProvider;

  public BuildBikeRateRequest_Factory(Provider<ZoneId> zoneIdProvider) {
    this.zoneIdProvider = zoneIdProvider;
  }

  @Override
  public BuildBikeRateRequest get() {
    return newInstance(zoneIdProvider.get());
  }

  public static BuildBikeRateRequest_Factory create(Provider<ZoneId> zoneIdProvider) {
    return new BuildBikeRateRequest_Factory(zoneIdProvider);
  }

  // Direct path for callers that already hold a ZoneId, so the provider is not consulted.
  public static BuildBikeRateRequest newInstance(ZoneId zoneId) {
    return new BuildBikeRateRequest(zoneId);
  }
}
