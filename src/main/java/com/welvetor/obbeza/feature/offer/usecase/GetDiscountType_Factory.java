/*
 * Dagger factory for GetDiscountType, which takes no dependencies: get delegates to newInstance,
 * so each call builds a separate object.
 */
package com.welvetor.obbeza.feature.offer.usecase;

import app.offer.factories.DiscountTypeFactories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDiscountType_Factory implements Factory<GetDiscountType> {
  @Override
  public GetDiscountType get() {
    return newInstance();
  }

  public static GetDiscountType_Factory create() {
    // Returns the factory held in a static field of DiscountTypeFactories instead of constructing
    // one.
    return DiscountTypeFactories.discountTypeFactory;
  }

  public static GetDiscountType newInstance() {
    return new GetDiscountType();
  }
}
