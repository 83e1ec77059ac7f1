/*
 * Builds MyAccountViewModel objects from five providers: preference upload, user service, user
 * data and preference loading, subscription service, and logger. Each get() call resolves all five
 * in that order and passes them to the view model constructor through newInstance. The factory
 * keeps only the provider references, so how the dependencies are shared depends entirely on the
 * providers.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.presentation;

import com.welvetor.obbeza.core.common.logger.Logger;
import com.welvetor.obbeza.feature.myaccount.myaccount.usecase.GetUserDataAndPreferences;
import com.welvetor.obbeza.feature.myaccount.myaccount.usecase.UploadPreferences;
import com.welvetor.obbeza.feature.subscription.service.api.SubscriptionService;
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
public final class MyAccountViewModel_Factory implements Factory<MyAccountViewModel> {
  // All five provider fields are assigned once in the constructor and never reassigned; within
  // this class only get() reads them.
  public final Provider<UploadPreferences> uploadPreferencesProvider;

  public final Provider<UserService> userServiceProvider;

  public final Provider<GetUserDataAndPreferences> getUserDataAndPreferencesProvider;

  public final Provider<SubscriptionService> subscriptionServiceProvider;

  public final Provider<Logger> loggerProvider;

  public MyAccountViewModel_Factory(Provider<UploadPreferences> uploadPreferencesProvider,
      Provider<UserService> userServiceProvider,
      Provider<GetUserDataAndPreferences> getUserDataAndPreferencesProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<Logger> loggerProvider) {
    this.uploadPreferencesProvider = uploadPreferencesProvider;
    this.userServiceProvider = userServiceProvider;
    this.getUserDataAndPreferencesProvider = getUserDataAndPreferencesProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MyAccountViewModel get() {
    // One new view model per call; the argument order here must match newInstance, which matches
    // the view model constructor.
    return newInstance(uploadPreferencesProvider.get(), userServiceProvider.get(), getUserDataAndPreferencesProvider.get(), subscriptionServiceProvider.get(), loggerProvider.get());
  }

  public static MyAccountViewModel_Factory create(
      Provider<UploadPreferences> uploadPreferencesProvider,
      Provider<UserService> userServiceProvider,
      Provider<GetUserDataAndPreferences> getUserDataAndPreferencesProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<Logger> loggerProvider) {
    // Static entry point used in place of the constructor; no provider is queried until get()
    // runs.
    return new MyAccountViewModel_Factory(uploadPreferencesProvider, userServiceProvider, getUserDataAndPreferencesProvider, subscriptionServiceProvider, loggerProvider);
  }

  // Constructs the view model from resolved dependencies, so code that already holds them can skip
  // the providers.
  public static MyAccountViewModel newInstance(UploadPreferences uploadPreferences,
      UserService userService, GetUserDataAndPreferences getUserDataAndPreferences,
      SubscriptionService subscriptionService, Logger logger) {
    return new MyAccountViewModel(uploadPreferences, userService, getUserDataAndPreferences, subscriptionService, logger);
  }
}
