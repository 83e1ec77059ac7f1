/*
 * Supplies UpdateMarketingMailFlag objects for injection, each built around the UserService that
 * the stored provider returns.
 */
package com.welvetor.obbeza.feature.subscription.dormedex.usecase;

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
public final class UpdateMarketingMailFlag_Factory implements Factory<UpdateMarketingMailFlag> {
  public final Provider<UserService> userServiceProvider;

  public UpdateMarketingMailFlag_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UpdateMarketingMailFlag get() {
    // The provider is read once per call and the result goes straight to newInstance. Other code
    // can also call newInstance directly to build the use case from a UserService it already
    // holds, without a provider.
    return newInstance(userServiceProvider.get());
  }

  public static UpdateMarketingMailFlag_Factory create(
      Provider<UserService> userServiceProvider) {
    return new UpdateMarketingMailFlag_Factory(userServiceProvider);
  }

  public static UpdateMarketingMailFlag newInstance(UserService userService) {
    return new UpdateMarketingMailFlag(userService);
  }
}
