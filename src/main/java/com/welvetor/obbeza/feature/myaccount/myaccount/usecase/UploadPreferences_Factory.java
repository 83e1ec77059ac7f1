/*
 * Supplies UploadPreferences, which takes a UserService and a KeyValueStorage. The constructor and
 * create() only keep the two providers. get() resolves both, user service first, and passes them
 * through newInstance to the constructor, producing a new use case per call. The same two
 * dependency types also feed GetUserDataAndPreferences in this package.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.usecase;

import com.welvetor.obbeza.core.storage.KeyValueStorage;
import com.welvetor.obbeza.feature.user.service.UserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadPreferences_Factory implements Factory<UploadPreferences> {
  public final Provider<UserService> userServiceProvider;

  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public UploadPreferences_Factory(Provider<UserService> userServiceProvider,
      Provider<KeyValueStorage> keyValueStorageProvider) {
    this.userServiceProvider = userServiceProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public UploadPreferences get() {
    return newInstance(userServiceProvider.get(), keyValueStorageProvider.get());
  }

  public static UploadPreferences_Factory create(Provider<UserService> userServiceProvider,
      Provider<KeyValueStorage> keyValueStorageProvider) {
    return new UploadPreferences_Factory(userServiceProvider, keyValueStorageProvider);
  }

  /**
   * The storage parameter is named dataStore, the same name used for this type in
   * GetUserDataAndPreferences.
   */
  public static UploadPreferences newInstance(UserService userService, KeyValueStorage dataStore) {
    return new UploadPreferences(userService, dataStore);
  }
}
