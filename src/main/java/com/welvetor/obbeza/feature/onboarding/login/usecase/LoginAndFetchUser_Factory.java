/*
 * Dagger factory that builds LoginAndFetchUser from a UserService: create wraps a provider, and
 * get resolves it and passes the service to newInstance, which calls the constructor.
 */
package com.welvetor.obbeza.feature.onboarding.login.usecase;

import com.welvetor.obbeza.feature.user.service.UserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginAndFetchUser_Factory implements Factory<LoginAndFetchUser> {
  public final Provider<UserService> userServiceProvider;

  public LoginAndFetchUser_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public LoginAndFetchUser get() {
    // The provider is asked on every call, so whether use cases share one UserService depends on
    // that binding's scope.
    return newInstance(userServiceProvider.get());
  }

  public static LoginAndFetchUser_Factory create(Provider<UserService> userServiceProvider) {
    return new LoginAndFetchUser_Factory(userServiceProvider);
  }

  public static LoginAndFetchUser newInstance(UserService userService) {
    return new LoginAndFetchUser(userService);
  }
}
