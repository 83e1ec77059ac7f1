/*
 * Dagger factory that builds GetOfferWithOfferPayment from an OfferService: create wraps a service
 * provider, and each get call resolves that provider and passes the service to newInstance, which
 * calls the constructor.
 */
package com.welvetor.obbeza.feature.offer.usecase;

import com.welvetor.obbeza.feature.offer.service.OfferService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOfferWithOfferPayment_Factory implements Factory<GetOfferWithOfferPayment> {
  public final Provider<OfferService> serviceProvider;

  public GetOfferWithOfferPayment_Factory(Provider<OfferService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetOfferWithOfferPayment get() {
    // The provider is queried on every call, so whether instances share one OfferService depends
    // on how that binding is scoped.
    return newInstance(serviceProvider.get());
  }

  public static GetOfferWithOfferPayment_Factory create(Provider<OfferService> serviceProvider) {
    return new GetOfferWithOfferPayment_Factory(serviceProvider);
  }

  public static GetOfferWithOfferPayment newInstance(OfferService service) {
    return new GetOfferWithOfferPayment(service);
  }
}
