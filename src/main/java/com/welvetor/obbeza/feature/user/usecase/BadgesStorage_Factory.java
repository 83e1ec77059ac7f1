/*
 * Provides BadgesStorage instances by wrapping whatever KeyValueStorage the graph supplies. get()
 * asks the storage provider on each call and hands the result to newInstance. No qualifier is
 * recorded, so this is the unqualified KeyValueStorage binding, not the secured one used by the
 * user service.
 */
package com.welvetor.obbeza.feature.user.usecase;

import com.welvetor.obbeza.core.storage.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BadgesStorage_Factory implements Factory<BadgesStorage> {
  public final Provider<KeyValueStorage> storageProvider;

  public BadgesStorage_Factory(Provider<KeyValueStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public BadgesStorage get() {
    return newInstance(storageProvider.get());
  }

  public static BadgesStorage_Factory create(Provider<KeyValueStorage> storageProvider) {
    return new BadgesStorage_Factory(storageProvider);
  }

  public static BadgesStorage newInstance(KeyValueStorage storage) {
    return new BadgesStorage(storage);
  }
}
