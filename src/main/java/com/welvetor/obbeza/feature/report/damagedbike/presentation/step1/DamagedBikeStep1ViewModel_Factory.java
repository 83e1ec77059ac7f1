/*
 * Builds DamagedBikeStep1ViewModel objects for Dagger from a CrcService and a Logger. The factory
 * keeps one Provider for each of them. get takes one value from each provider and hands both to
 * newInstance, which calls the view model constructor. create wires the providers in, and
 * newInstance builds a view model straight from ready objects.
 */
package com.welvetor.obbeza.feature.report.damagedbike.presentation.step1;

import com.welvetor.obbeza.core.common.logger.Logger;
import com.welvetor.obbeza.feature.crc.service.CrcService;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DamagedBikeStep1ViewModel_Factory implements Factory<DamagedBikeStep1ViewModel> {
  public final Provider<CrcService> crcServiceProvider;

  public final Provider<Logger> loggerProvider;

  public DamagedBikeStep1ViewModel_Factory(Provider<CrcService> crcServiceProvider,
      Provider<Logger> loggerProvider) {
    this.crcServiceProvider = crcServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DamagedBikeStep1ViewModel get() {
    // Each call asks both providers again and builds a fresh view model, so whether the CrcService
    // or Logger is shared depends only on how those providers are scoped.
    return newInstance(crcServiceProvider.get(), loggerProvider.get());
  }

  public static DamagedBikeStep1ViewModel_Factory create(Provider<CrcService> crcServiceProvider,
      Provider<Logger> loggerProvider) {
    return new DamagedBikeStep1ViewModel_Factory(crcServiceProvider, loggerProvider);
  }

  public static DamagedBikeStep1ViewModel newInstance(CrcService crcService, Logger logger) {
    return new DamagedBikeStep1ViewModel(crcService, logger);
  }
}
