/*
 * Creates CheckLoginAndChangePassword use cases from a single UserService provider. Each get()
 * asks the provider again and wraps the result in a new use case, so use cases are never reused,
 * even if they share one service.
 */
package com.welvetor.obbeza.feature.myaccount.modifypassword.usecase;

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
public final class CheckLoginAndChangePassword_Factory implements Factory<CheckLoginAndChangePassword> {
  public final Provider<UserService> userServiceProvider;

  public CheckLoginAndChangePassword_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public CheckLoginAndChangePassword get() {
    return newInstance(userServiceProvider.get());
  }

  public static CheckLoginAndChangePassword_Factory create(
      Provider<UserService> userServiceProvider) {
    // Returns a new factory on each call; the provider is only stored here, not queried.
    return new CheckLoginAndChangePassword_Factory(userServiceProvider);
  }

  // Direct construction path that get() delegates to once the service is resolved.
  public static CheckLoginAndChangePassword newInstance(UserService userService) {
    return new CheckLoginAndChangePassword(userService);
  }
}
