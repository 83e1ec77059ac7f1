/*
 * Creates ForecastServiceRemote objects from a SafeHttpCaller and a ForecastApi. Both are held as
 * Providers and fetched only when get() runs, so building the factory does not build the API or
 * the HTTP caller. newInstance accepts already-built values for direct construction.
 */
package com.welvetor.obbeza.feature.forecast.service;

import com.welvetor.obbeza.core.network.SafeHttpCaller;
import com.welvetor.obbeza.feature.forecast.service.api.ForecastApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForecastServiceRemote_Factory implements Factory<ForecastServiceRemote> {
  public final Provider<SafeHttpCaller> safeHttpCallerProvider;

  public final Provider<ForecastApi> forecastApiProvider;

  public ForecastServiceRemote_Factory(Provider<SafeHttpCaller> safeHttpCallerProvider,
      Provider<ForecastApi> forecastApiProvider) {
    this.safeHttpCallerProvider = safeHttpCallerProvider;
    this.forecastApiProvider = forecastApiProvider;
  }

  @Override
  public ForecastServiceRemote get() {
    // Every call yields a new ForecastServiceRemote. Whether its SafeHttpCaller and ForecastApi
    // are shared between calls depends on the providers passed in.
    return newInstance(safeHttpCallerProvider.get(), forecastApiProvider.get());
  }

  public static ForecastServiceRemote_Factory create(
      Provider<SafeHttpCaller> safeHttpCallerProvider,
      Provider<ForecastApi> forecastApiProvider) {
    return new ForecastServiceRemote_Factory(safeHttpCallerProvider, forecastApiProvider);
  }

  public static ForecastServiceRemote newInstance(SafeHttpCaller safeHttpCaller,
      ForecastApi forecastApi) {
    return new ForecastServiceRemote(safeHttpCaller, forecastApi);
  }
}
