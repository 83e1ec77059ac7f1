/*
 * Dagger factory that builds a DataStoreStorage with its no-argument constructor, then sets its
 * context field through DataStoreStorage_MembersInjector. Each get fetches a Context from the
 * provider and returns a new instance.
 */
package com.welvetor.obbeza.core.storage;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataStoreStorage_Factory implements Factory<DataStoreStorage> {
  public final Provider<Context> contextProvider;

  public DataStoreStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStoreStorage get() {
    DataStoreStorage instance = newInstance();
    // Injection follows construction, so the constructor runs before context is set.
    DataStoreStorage_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static DataStoreStorage_Factory create(Provider<Context> contextProvider) {
    return new DataStoreStorage_Factory(contextProvider);
  }

  public static DataStoreStorage newInstance() {
    return new DataStoreStorage();
  }
}
