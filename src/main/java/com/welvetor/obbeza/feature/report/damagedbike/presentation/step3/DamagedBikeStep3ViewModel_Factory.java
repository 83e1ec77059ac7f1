/*
 * Builds DamagedBikeStep3ViewModel instances for the Dagger graph. The constructor and create()
 * only store two providers. Each get() pulls one SendDamagedBikeReport and one Logger from them
 * and hands both to newInstance, which calls the view model constructor. No instance is kept
 * between calls.
 */
package com.welvetor.obbeza.feature.report.damagedbike.presentation.step3;

import com.welvetor.obbeza.core.common.logger.Logger;
import com.welvetor.obbeza.feature.report.damagedbike.usecase.SendDamagedBikeReport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DamagedBikeStep3ViewModel_Factory implements Factory<DamagedBikeStep3ViewModel> {
  public final Provider<SendDamagedBikeReport> reportProvider;

  public final Provider<Logger> loggerProvider;

  public DamagedBikeStep3ViewModel_Factory(Provider<SendDamagedBikeReport> reportProvider,
      Provider<Logger> loggerProvider) {
    this.reportProvider = reportProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DamagedBikeStep3ViewModel get() {
    // Both providers are queried on every call rather than once in the constructor, in the same
    // order as the view model's constructor parameters.
    return newInstance(reportProvider.get(), loggerProvider.get());
  }

  public static DamagedBikeStep3ViewModel_Factory create(
      Provider<SendDamagedBikeReport> reportProvider, Provider<Logger> loggerProvider) {
    return new DamagedBikeStep3ViewModel_Factory(reportProvider, loggerProvider);
  }

  /**
   * Static path for callers that already hold both dependencies, with no providers involved.
   */
  public static DamagedBikeStep3ViewModel newInstance(SendDamagedBikeReport report, Logger logger) {
    return new DamagedBikeStep3ViewModel(report, logger);
  }
}
