/*
 * Builds CreateAndLogUser instances for dependency injection. The constructor, or create(), only
 * stores four providers. Each get() then pulls one value from each provider and passes them to
 * newInstance, which calls the CreateAndLogUser constructor. The scope metadata names no scope and
 * nothing is cached here, so every get() yields a fresh CreateAndLogUser.
 */
package com.welvetor.obbeza.feature.onboarding.subscription.usecase;

import com.welvetor.obbeza.core.ui.component.phonenumber.usecase.BuildPhoneNumberForServer;
import com.welvetor.obbeza.feature.onboarding.login.usecase.LoginAndFetchUser;
import com.welvetor.obbeza.feature.user.service.UserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateAndLogUser_Factory implements Factory<CreateAndLogUser> {
  /**
   * Providers are stored rather than their values, so each dependency is resolved only when get()
   * runs, not when the factory is built.
   */
  public final Provider<BuildPhoneNumberForServer> buildPhoneNumberForServerProvider;

  public final Provider<GetDefaultPinCode> getDefaultPinCodeProvider;

  public final Provider<UserService> userServiceProvider;

  public final Provider<LoginAndFetchUser> loginAndFetchUserProvider;

  public CreateAndLogUser_Factory(
      Provider<BuildPhoneNumberForServer> buildPhoneNumberForServerProvider,
      Provider<GetDefaultPinCode> getDefaultPinCodeProvider,
      Provider<UserService> userServiceProvider,
      Provider<LoginAndFetchUser> loginAndFetchUserProvider) {
    this.buildPhoneNumberForServerProvider = buildPhoneNumberForServerProvider;
    this.getDefaultPinCodeProvider = getDefaultPinCodeProvider;
    this.userServiceProvider = userServiceProvider;
    this.loginAndFetchUserProvider = loginAndFetchUserProvider;
  }

  @Override
  public CreateAndLogUser get() {
    // Providers are queried left to right in constructor-parameter order; if one throws, the later
    // ones are not asked and no object is built.
    return newInstance(buildPhoneNumberForServerProvider.get(), getDefaultPinCodeProvider.get(), userServiceProvider.get(), loginAndFetchUserProvider.get());
  }

  public static CreateAndLogUser_Factory create(
      Provider<BuildPhoneNumberForServer> buildPhoneNumberForServerProvider,
      Provider<GetDefaultPinCode> getDefaultPinCodeProvider,
      Provider<UserService> userServiceProvider,
      Provider<LoginAndFetchUser> loginAndFetchUserProvider) {
    return new CreateAndLogUser_Factory(buildPhoneNumberForServerProvider, getDefaultPinCodeProvider, userServiceProvider, loginAndFetchUserProvider);
  }

  /**
   * Lets callers that already hold the four dependencies skip the providers; argument order
   * matches the CreateAndLogUser constructor.
   */
  public static CreateAndLogUser newInstance(BuildPhoneNumberForServer buildPhoneNumberForServer,
      GetDefaultPinCode getDefaultPinCode, UserService userService,
      LoginAndFetchUser loginAndFetchUser) {
    return new CreateAndLogUser(buildPhoneNumberForServer, getDefaultPinCode, userService, loginAndFetchUser);
  }
}
