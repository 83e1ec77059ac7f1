/*
 * Dagger factory for UserAuthenticationInterceptor. The factory builds it with its no-argument
 * constructor, then writes the StorageSecured-qualified KeyValueStorage into its field through the
 * members injector. The storage is therefore not set while the constructor runs, and anything that
 * needs it must wait until injection has finished.
 */
package com.welvetor.obbeza.core.network.interceptor;

import com.welvetor.obbeza.core.storage.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.welvetor.obbeza.core.storage.di.StorageSecured")
@DaggerGenerated
public final class UserAuthenticationInterceptor_Factory implements Factory<UserAuthenticationInterceptor> {
  public final Provider<KeyValueStorage> storageProvider;

  public UserAuthenticationInterceptor_Factory(Provider<KeyValueStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public UserAuthenticationInterceptor get() {
    UserAuthenticationInterceptor instance = newInstance();
    // The injection has to follow construction, because the field belongs to the new instance and
    // no constructor parameter carries it.
    UserAuthenticationInterceptor_MembersInjector.injectStorage(instance, storageProvider.get());
    return instance;
  }

  public static UserAuthenticationInterceptor_Factory create(
      Provider<KeyValueStorage> storageProvider) {
    return new UserAuthenticationInterceptor_Factory(storageProvider);
  }

  public static UserAuthenticationInterceptor newInstance() {
    return new UserAuthenticationInterceptor();
  }
}
