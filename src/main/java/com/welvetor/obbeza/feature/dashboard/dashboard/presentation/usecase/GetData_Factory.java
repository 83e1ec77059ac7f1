/*
 * Supplies GetData instances to Dagger from three providers: user, subscription and trip services.
 * The constructor or create() captures the providers. Each get() pulls one value from each
 * provider and hands them to newInstance, which calls the GetData constructor. newInstance can
 * also be called on its own when the three services are already resolved, which skips the
 * providers.
 */
package com.welvetor.obbeza.feature.dashboard.dashboard.presentation.usecase;

import com.welvetor.obbeza.feature.subscription.service.api.SubscriptionService;
import com.welvetor.obbeza.feature.trip.service.TripService;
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
    "KotlinInternalInJava"
})
public final class GetData_Factory implements Factory<GetData> {
  public final Provider<UserService> userServiceProvider;

  public final Provider<SubscriptionService> subscriptionServiceProvider;

  public final Provider<TripService> tripServiceProvider;

  public GetData_Factory(Provider<UserService> userServiceProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<TripService> tripServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.tripServiceProvider = tripServiceProvider;
  }

  @Override
  public GetData get() {
    // Argument order must match newInstance and the GetData constructor: user, then subscription,
    // then trip service. All three providers are read on every call, so a service object is shared
    // between calls only if its provider returns the same object.
    return newInstance(userServiceProvider.get(), subscriptionServiceProvider.get(), tripServiceProvider.get());
  }

  public static GetData_Factory create(Provider<UserService> userServiceProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<TripService> tripServiceProvider) {
    return new GetData_Factory(userServiceProvider, subscriptionServiceProvider, tripServiceProvider);
  }

  public static GetData newInstance(UserService userService, SubscriptionService subscriptionService,
      TripService tripService) {
    return new GetData(userService, subscriptionService, tripService);
  }
}
