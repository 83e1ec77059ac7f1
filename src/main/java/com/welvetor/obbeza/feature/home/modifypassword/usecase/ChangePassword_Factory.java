/*
 * Creates ChangePassword use cases for Dagger from a single UserService provider. On each call,
 * get asks that provider for a UserService and passes it to newInstance, which calls the
 * ChangePassword constructor.
 */
package com.welvetor.obbeza.feature.home.modifypassword.usecase;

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
    "rawtypes"
})
public final class ChangePassword_Factory implements Factory<ChangePassword> {
  public final Provider<UserService> userServiceProvider;

  public ChangePassword_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ChangePassword get() {
    // Nothing is cached, so every get returns a new ChangePassword.
    return newInstance(userServiceProvider.get());
  }

  public static ChangePassword_Factory create(Provider<UserService> userServiceProvider) {
    return new ChangePassword_Factory(userServiceProvider);
  }

  public static ChangePassword newInstance(UserService userService) {
    return new ChangePassword(userService);
  }
}
