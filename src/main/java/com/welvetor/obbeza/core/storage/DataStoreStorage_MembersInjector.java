/*
 * Fills the context field of an already built DataStoreStorage. injectMembers pulls a Context from
 * its provider, while the static injectContext takes one directly, so factories can reuse the same
 * assignment.
 */
package com.welvetor.obbeza.core.storage;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DataStoreStorage_MembersInjector implements MembersInjector<DataStoreStorage> {
  public final Provider<Context> contextProvider;

  public DataStoreStorage_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<DataStoreStorage> create(Provider<Context> contextProvider) {
    return new DataStoreStorage_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(DataStoreStorage instance) {
    injectContext(instance, contextProvider.get());
  }

  @InjectedFieldSignature("com.welvetor.obbeza.core.storage.DataStoreStorage.context")
  public static void injectContext(DataStoreStorage instance, Context context) {
    // Writes the field directly, so the field must be reachable from this package; no null check
    // is made on context.
    instance.context = context;
  }
}
