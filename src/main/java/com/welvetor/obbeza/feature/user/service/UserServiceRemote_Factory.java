/*
 * Supplies UserServiceRemote instances to Dagger by wiring one HTTP caller, three API interfaces
 * and a key-value storage into its constructor. The recorded StorageSecured qualifier applies to
 * the KeyValueStorage dependency, so the service gets the secured storage binding rather than a
 * plain one. get() resolves all five providers afresh on each call and passes them to newInstance,
 * which only invokes the constructor. create() is the static entry point that builds the factory
 * from its providers.
 */
package com.welvetor.obbeza.feature.user.service;

import com.welvetor.obbeza.core.network.SafeHttpCaller;
import com.welvetor.obbeza.core.storage.KeyValueStorage;
import com.welvetor.obbeza.feature.user.service.api.AuthenticatedUserApi;
import com.welvetor.obbeza.feature.user.service.api.SecuredApi;
import com.welvetor.obbeza.feature.user.service.api.UserApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.welvetor.obbeza.core.storage.di.StorageSecured")
@DaggerGenerated
public final class UserServiceRemote_Factory implements Factory<UserServiceRemote> {
  public final Provider<SafeHttpCaller> callerProvider;

  public final Provider<UserApi> userApiProvider;

  public final Provider<AuthenticatedUserApi> authenticatedUserApiProvider;

  public final Provider<SecuredApi> securedApiProvider;

  /**
   * Bound through the StorageSecured qualifier. Wiring in an unqualified KeyValueStorage provider
   * here would change which storage the service receives.
   */
  public final Provider<KeyValueStorage> storageProvider;

  public UserServiceRemote_Factory(Provider<SafeHttpCaller> callerProvider,
      Provider<UserApi> userApiProvider,
      Provider<AuthenticatedUserApi> authenticatedUserApiProvider,
      Provider<SecuredApi> securedApiProvider, Provider<KeyValueStorage> storageProvider) {
    this.callerProvider = callerProvider;
    this.userApiProvider = userApiProvider;
    this.authenticatedUserApiProvider = authenticatedUserApiProvider;
    this.securedApiProvider = securedApiProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public UserServiceRemote get() {
    // All five providers are called on every get(), so any dependency left unscoped is created
    // anew for each service instance.
    return newInstance(callerProvider.get(), userApiProvider.get(), authenticatedUserApiProvider.get(), securedApiProvider.get(), storageProvider.get());
  }

  public static UserServiceRemote_Factory create(Provider<SafeHttpCaller> callerProvider,
      Provider<UserApi> userApiProvider,
      Provider<AuthenticatedUserApi> authenticatedUserApiProvider,
      Provider<SecuredApi> securedApiProvider, Provider<KeyValueStorage> storageProvider) {
    return new UserServiceRemote_Factory(callerProvider, userApiProvider, authenticatedUserApiProvider, securedApiProvider, storageProvider);
  }

  public static UserServiceRemote newInstance(SafeHttpCaller caller, UserApi userApi,
      AuthenticatedUserApi authenticatedUserApi, SecuredApi securedApi,
      KeyValueStorage storage) {
    return new UserServiceRemote(caller, userApi, authenticatedUserApi, securedApi, storage);
  }
}
