/*
 * Sets the StorageSecured KeyValueStorage on an existing UserAuthenticationInterceptor by
 * assigning its storage field directly. The factory calls the static injectStorage after
 * construction, and injectMembers does the same for instances built elsewhere. Because the
 * assignment is direct, the field must stay accessible from this package.
 */
package com.welvetor.obbeza.core.network.interceptor;

import com.welvetor.obbeza.core.storage.KeyValueStorage;
import com.welvetor.obbeza.core.storage.di.StorageSecured;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("com.welvetor.obbeza.core.storage.di.StorageSecured")
@DaggerGenerated
public final class UserAuthenticationInterceptor_MembersInjector implements MembersInjector<UserAuthenticationInterceptor> {
  public final Provider<KeyValueStorage> storageProvider;

  public UserAuthenticationInterceptor_MembersInjector(Provider<KeyValueStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<UserAuthenticationInterceptor> create(
      Provider<KeyValueStorage> storageProvider) {
    return new UserAuthenticationInterceptor_MembersInjector(storageProvider);
  }

  @Override
  public void injectMembers(UserAuthenticationInterceptor instance) {
    // Each call takes a storage from the provider, so its identity depends on the storage
    // binding's scope.
    injectStorage(instance, storageProvider.get());
  }

  @InjectedFieldSignature("com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor.storage")
  @StorageSecured
  public static void injectStorage(UserAuthenticationInterceptor instance, KeyValueStorage storage) {
    // A plain field write with no null check, so a null storage would be stored as given.
    instance.storage = storage;
  }
}
