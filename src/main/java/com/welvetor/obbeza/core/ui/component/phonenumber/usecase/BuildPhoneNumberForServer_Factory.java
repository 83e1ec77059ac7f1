/*
 * Dagger factory for BuildPhoneNumberForServer, which takes an ExtractPhoneCountryCode and a
 * Logger through its constructor. get pulls one value from each provider per call and passes them
 * to newInstance in that order, returning a new instance each time; create only wraps the two
 * providers in a new factory.
 */
package com.welvetor.obbeza.core.ui.component.phonenumber.usecase;

import com.welvetor.obbeza.core.common.logger.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuildPhoneNumberForServer_Factory implements Factory<BuildPhoneNumberForServer> {
  public final Provider<ExtractPhoneCountryCode> extractPhoneCountryCodeProvider;

  public final Provider<Logger> loggerProvider;

  public BuildPhoneNumberForServer_Factory(
      Provider<ExtractPhoneCountryCode> extractPhoneCountryCodeProvider,
      Provider<Logger> loggerProvider) {
    this.extractPhoneCountryCodeProvider = extractPhoneCountryCodeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BuildPhoneNumberForServer get() {
    // Argument order must match the constructor: extractor first, then logger.
    return newInstance(extractPhoneCountryCodeProvider.get(), loggerProvider.get());
  }

  public static BuildPhoneNumberForServer_Factory create(
      Provider<ExtractPhoneCountryCode> extractPhoneCountryCodeProvider,
      Provider<Logger> loggerProvider) {
    return new BuildPhoneNumberForServer_Factory(extractPhoneCountryCodeProvider, loggerProvider);
  }

  public static BuildPhoneNumberForServer newInstance(
      ExtractPhoneCountryCode extractPhoneCountryCode, Logger logger) {
    return new BuildPhoneNumberForServer(extractPhoneCountryCode, logger);
  }
}
