/*
 * Supplies ForecastAuthenticationInterceptor, which has a no-argument constructor, so get() and
 * newInstance both return a new interceptor on every call.
 */
package com.welvetor.obbeza.feature.forecast.service.api.interceptor;

import app.forecast.factory.ForecastAuthenticationInterceptorFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForecastAuthenticationInterceptor_Factory implements Factory<ForecastAuthenticationInterceptor> {
  @Override
  public ForecastAuthenticationInterceptor get() {
    return newInstance();
  }

  public static ForecastAuthenticationInterceptor_Factory create() {
    // Returns the factory stored in a static field of
    // ForecastAuthenticationInterceptorFactoryHolder rather than constructing a new factory.
    return ForecastAuthenticationInterceptorFactoryHolder.INSTANCE;
  }

  public static ForecastAuthenticationInterceptor newInstance() {
    return new ForecastAuthenticationInterceptor();
  }
}
