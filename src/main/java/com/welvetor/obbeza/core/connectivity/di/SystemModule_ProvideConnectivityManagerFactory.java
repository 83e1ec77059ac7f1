/*
 * Dagger factory that supplies SystemModule's ConnectivityManager. Each get() takes a Context from
 * its provider and hands it to the static helper, which calls the module method and rejects a null
 * result. No scope is recorded, so every get() looks the service up again.
 */
package com.welvetor.obbeza.core.connectivity.di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SystemModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  public final SystemModule module;

  public final Provider<Context> contextProvider;

  public SystemModule_ProvideConnectivityManagerFactory(SystemModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(module, contextProvider.get());
  }

  public static SystemModule_ProvideConnectivityManagerFactory create(SystemModule module,
      Provider<Context> contextProvider) {
    return new SystemModule_ProvideConnectivityManagerFactory(module, contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(SystemModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing service fails here rather than later in a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager(context));
  }
}
