/*
 * Dagger factory creating a new InMemoryStorage on every get call, with no inputs.
 */
package com.welvetor.obbeza.core.storage;

import app.datastore.InMemoryStorageHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InMemoryStorage_Factory implements Factory<InMemoryStorage> {
  @Override
  public InMemoryStorage get() {
    return newInstance();
  }

  public static InMemoryStorage_Factory create() {
    // Returns the shared factory stored in InMemoryStorageHolder rather than building a new one.
    return InMemoryStorageHolder.factory;
  }

  public static InMemoryStorage newInstance() {
    return new InMemoryStorage();
  }

}
