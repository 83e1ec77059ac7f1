package app.forecast.factory;

import com.welvetor.obbeza.feature.forecast.service.api.interceptor.ForecastAuthenticationInterceptor_Factory;

/**
 * Holds the shared {@link ForecastAuthenticationInterceptor_Factory}; the factory has no state.
 */
public final class ForecastAuthenticationInterceptorFactoryHolder {
  public static final ForecastAuthenticationInterceptor_Factory INSTANCE = new ForecastAuthenticationInterceptor_Factory();
}
