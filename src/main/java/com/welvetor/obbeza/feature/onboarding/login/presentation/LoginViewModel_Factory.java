/*
 * Dagger factory for LoginViewModel: it keeps a provider of LoginAndFetchUser, and get resolves it
 * and hands the result to newInstance, which calls the view model constructor.
 */
package com.welvetor.obbeza.feature.onboarding.login.presentation;

import com.welvetor.obbeza.feature.onboarding.login.usecase.LoginAndFetchUser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  public final Provider<LoginAndFetchUser> userProvider;

  public LoginViewModel_Factory(Provider<LoginAndFetchUser> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public LoginViewModel get() {
    // A new LoginViewModel is built on each call, and the use case instance comes from the
    // provider at that moment.
    return newInstance(userProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginAndFetchUser> userProvider) {
    return new LoginViewModel_Factory(userProvider);
  }

  public static LoginViewModel newInstance(LoginAndFetchUser user) {
    return new LoginViewModel(user);
  }
}
