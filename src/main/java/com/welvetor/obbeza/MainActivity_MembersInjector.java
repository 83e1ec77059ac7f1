/*
 * Fills MainActivity's connectivityService field. injectMembers takes one ConnectivityService from
 * the provider on each call and writes it through the static helper, which can also be called
 * directly with a ready instance.
 */
package com.welvetor.obbeza;

import com.welvetor.obbeza.core.connectivity.service.ConnectivityService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  public final Provider<ConnectivityService> connectivityServiceProvider;

  public MainActivity_MembersInjector(Provider<ConnectivityService> connectivityServiceProvider) {
    this.connectivityServiceProvider = connectivityServiceProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ConnectivityService> connectivityServiceProvider) {
    return new MainActivity_MembersInjector(connectivityServiceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Calls get() once per injection. Whether repeated injections see the same service depends on
    // how the provider was bound.
    injectConnectivityService(instance, connectivityServiceProvider.get());
  }

  @InjectedFieldSignature("com.welvetor.obbeza.MainActivity.connectivityService")
  public static void injectConnectivityService(MainActivity instance,
      ConnectivityService connectivityService) {
    // This direct assignment compiles only while the field is not private.
    instance.connectivityService = connectivityService;
  }
}
