/*
 * Supplies GetSpecificOfferId objects for injection, each built with a Logger taken from the one
 * stored provider.
 */
package com.welvetor.obbeza.feature.subscription.dormedex.usecase;

import com.welvetor.obbeza.core.common.logger.Logger;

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
public final class GetSpecificOfferId_Factory implements Factory<GetSpecificOfferId> {
  public final Provider<Logger> loggerProvider;

  public GetSpecificOfferId_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetSpecificOfferId get() {
    // Each call asks the provider again and returns a new GetSpecificOfferId. Nothing is kept
    // between calls, so a logger provider that returns different objects yields use cases with
    // different loggers.
    return newInstance(loggerProvider.get());
  }

  public static GetSpecificOfferId_Factory create(Provider<Logger> loggerProvider) {
    return new GetSpecificOfferId_Factory(loggerProvider);
  }

  public static GetSpecificOfferId newInstance(Logger logger) {
    return new GetSpecificOfferId(logger);
  }
}
