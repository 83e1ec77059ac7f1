/*
 * Dagger factory that builds LoadUserIfConnected from a UserService. create wraps a provider, and
 * each get resolves that provider and passes the service to newInstance, which calls the use case
 * constructor. No use case is cached.
 */
package com.welvetor.obbeza.feature.home.home.usecase;

import com.welvetor.obbeza.feature.user.service.UserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class LoadUserIfConnected_Factory implements Factory<LoadUserIfConnected> {
  public final Provider<UserService> userServiceProvider;

  public LoadUserIfConnected_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public LoadUserIfConnected get() {
    return newInstance(userServiceProvider.get());
  }

  public static LoadUserIfConnected_Factory create(Provider<UserService> userServiceProvider) {
    return new LoadUserIfConnected_Factory(userServiceProvider);
  }

  // Static path for building the use case from a ready service, without a factory or provider.
  public static LoadUserIfConnected newInstance(UserService userService) {
    return new LoadUserIfConnected(userService);
  }
}
