/*
 * Builds OfferServiceRemote objects from a SafeHttpCaller and an OfferApi pulled from providers
 * each time one is requested. create wraps the two providers. get resolves them in constructor
 * order, and newInstance calls the constructor. The binding is unscoped, so each get yields a new
 * OfferServiceRemote.
 */
package com.welvetor.obbeza.feature.offer.service;

import com.welvetor.obbeza.core.network.SafeHttpCaller;
import com.welvetor.obbeza.feature.offer.service.api.OfferApi;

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
public final class OfferServiceRemote_Factory implements Factory<OfferServiceRemote> {
  public final Provider<SafeHttpCaller> safeHttpCallerProvider;

  // If this provider is backed by the Singleton-scoped OfferApi binding, every OfferServiceRemote
  // shares one OfferApi even though each service object is new.
  public final Provider<OfferApi> offerApiProvider;

  public OfferServiceRemote_Factory(Provider<SafeHttpCaller> safeHttpCallerProvider,
      Provider<OfferApi> offerApiProvider) {
    this.safeHttpCallerProvider = safeHttpCallerProvider;
    this.offerApiProvider = offerApiProvider;
  }

  @Override
  public OfferServiceRemote get() {
    return newInstance(safeHttpCallerProvider.get(), offerApiProvider.get());
  }

  public static OfferServiceRemote_Factory create(
      Provider<SafeHttpCaller> safeHttpCallerProvider, Provider<OfferApi> offerApiProvider) {
    return new OfferServiceRemote_Factory(safeHttpCallerProvider, offerApiProvider);
  }

  public static OfferServiceRemote newInstance(SafeHttpCaller safeHttpCaller, OfferApi offerApi) {
    return new OfferServiceRemote(safeHttpCaller, offerApi);
  }
}
