/*
 * Supplies GetDiscountTitle objects, which take no constructor arguments. Each get() call builds a
 * new one through newInstance.
 */
package com.welvetor.obbeza.feature.subscription.adddocument.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.subscription.factories.GetDiscountTitleFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDiscountTitle_Factory implements Factory<GetDiscountTitle> {
  @Override
  public GetDiscountTitle get() {
    return newInstance();
  }

  public static GetDiscountTitle_Factory create() {
    // Hands back the object held in GetDiscountTitleFactoryHolder.factory instead of creating a
    // factory.
    return GetDiscountTitleFactoryHolder.factory;
  }

  public static GetDiscountTitle newInstance() {
    return new GetDiscountTitle();
  }
}
