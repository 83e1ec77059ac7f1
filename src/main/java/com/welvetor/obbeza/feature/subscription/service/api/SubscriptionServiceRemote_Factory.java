/*
 * Builds SubscriptionServiceRemote objects from a SafeHttpCallerImpl and a SubscriptionApi. create
 * captures both providers. get resolves them on each call, in that order, and passes them to
 * newInstance, which invokes the SubscriptionServiceRemote constructor.
 */
package com.welvetor.obbeza.feature.subscription.service.api;

import com.welvetor.obbeza.core.network.SafeHttpCallerImpl;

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
public final class SubscriptionServiceRemote_Factory implements Factory<SubscriptionServiceRemote> {
  // Typed to the concrete SafeHttpCallerImpl rather than an interface, so the graph must be able
  // to supply that exact class.
  public final Provider<SafeHttpCallerImpl> safeHttpCallerProvider;

  public final Provider<SubscriptionApi> subscriptionApiProvider;

  public SubscriptionServiceRemote_Factory(Provider<SafeHttpCallerImpl> safeHttpCallerProvider,
      Provider<SubscriptionApi> subscriptionApiProvider) {
    this.safeHttpCallerProvider = safeHttpCallerProvider;
    this.subscriptionApiProvider = subscriptionApiProvider;
  }

  @Override
  public SubscriptionServiceRemote get() {
    return newInstance(safeHttpCallerProvider.get(), subscriptionApiProvider.get());
  }

  public static SubscriptionServiceRemote_Factory create(
      Provider<SafeHttpCallerImpl> safeHttpCallerProvider,
      Provider<SubscriptionApi> subscriptionApiProvider) {
    return new SubscriptionServiceRemote_Factory(safeHttpCallerProvider, subscriptionApiProvider);
  }

  // Parameter order mirrors the SubscriptionServiceRemote constructor: caller first, API second.
  public static SubscriptionServiceRemote newInstance(SafeHttpCallerImpl safeHttpCaller,
      SubscriptionApi subscriptionApi) {
    return new SubscriptionServiceRemote(safeHttpCaller, subscriptionApi);
  }
}
