package com.welvetor.obbeza.feature.subscription.selectoffer.usecase;

import subscription.FilterOffersFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterOffers_Factory implements Factory<FilterOffers> {
  @Override
  public FilterOffers get() {
    return newInstance();
  }

  // Returns FilterOffersFactoryHolder.INSTANCE rather than a new factory. FilterOffers needs no
  // dependencies, so get() only calls newInstance().
  public static FilterOffers_Factory create() {
    return FilterOffersFactoryHolder.INSTANCE;
  }

  public static FilterOffers newInstance() {
    return new FilterOffers();
  }
}
