/*
 * Supplies BikeRateStorage instances to the injection graph. On every call, get() pulls a
 * KeyValueStorage from the stored provider and hands it to newInstance, so each call yields a new
 * BikeRateStorage unless a scope outside this class caches it.
 */
package com.welvetor.obbeza.feature.trip.usecase;

import com.welvetor.obbeza.core.storage.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BikeRateStorage_Factory implements Factory<BikeRateStorage> {
  // The provider is read only inside get() and not at construction, so the storage is resolved
  // only when a BikeRateStorage is actually requested.
  public final Provider<KeyValueStorage> storageProvider;

  public BikeRateStorage_Factory(Provider<KeyValueStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public BikeRateStorage get() {
    return newInstance(storageProvider.get());
  }

  public static BikeRateStorage_Factory create(Provider<KeyValueStorage> storageProvider) {
    return new BikeRateStorage_Factory(storageProvider);
  }

  public static BikeRateStorage newInstance(KeyValueStorage storage) {
    return new BikeRateStorage(storage);
  }
}
