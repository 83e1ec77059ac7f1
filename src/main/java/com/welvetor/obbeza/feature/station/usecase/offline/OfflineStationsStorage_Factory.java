/*
 * Builds OfflineStationsStorage objects for Dagger from a Context and a ZoneId. The factory keeps
 * one provider for each dependency. Each get() call asks both providers for their current value
 * and passes them to newInstance, which calls the constructor. The static create() only wraps the
 * two providers.
 */
package com.welvetor.obbeza.feature.station.usecase.offline;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.ZoneId;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfflineStationsStorage_Factory implements Factory<OfflineStationsStorage> {
  public final Provider<Context> contextProvider;

  public final Provider<ZoneId> zoneIdProvider;

  public OfflineStationsStorage_Factory(Provider<Context> contextProvider,
      Provider<ZoneId> zoneIdProvider) {
    this.contextProvider = contextProvider;
    this.zoneIdProvider = zoneIdProvider;
  }

  @Override
  public OfflineStationsStorage get() {
    // Context is fetched before ZoneId, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), zoneIdProvider.get());
  }

  public static OfflineStationsStorage_Factory create(Provider<Context> contextProvider,
      Provider<ZoneId> zoneIdProvider) {
    return new OfflineStationsStorage_Factory(contextProvider, zoneIdProvider);
  }

  public static OfflineStationsStorage newInstance(Context context, ZoneId zoneId) {
    return new OfflineStationsStorage(context, zoneId);
  }
}
