/*
 * Supplies SellaRelStep2ViewModel to the Dagger graph from providers of GetSavedData, CrcService,
 * SendAnomalyZalsaRio and Logger. The constructor and create() only store the four providers.
 * get() asks each provider for one instance, and newInstance passes them in that order to the view
 * model constructor. GetSavedData objects themselves are built from a SavedStateHandle by
 * SellaRelStep2ViewModel_GetSavedData_Factory.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step2;

import com.welvetor.obbeza.core.common.logger.Logger;
import com.welvetor.obbeza.feature.crc.service.CrcService;
import com.welvetor.obbeza.feature.report.sellarel.usecase.SendAnomalyZalsaRio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds SellaRelStep2ViewModel from four providers. Nothing is cached here, so every get()
 * yields a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellaRelStep2ViewModel_Factory implements Factory<SellaRelStep2ViewModel> {
  /**
   * Yields the nested GetSavedData helper, which is constructed around a SavedStateHandle.
   */
  public final Provider<SellaRelStep2ViewModel.GetSavedData> savedDataProvider;

  public final Provider<CrcService> crcServiceProvider;

  public final Provider<SendAnomalyZalsaRio> reportProvider;

  public final Provider<Logger> loggerProvider;

  public SellaRelStep2ViewModel_Factory(
      Provider<SellaRelStep2ViewModel.GetSavedData> savedDataProvider,
      Provider<CrcService> crcServiceProvider, Provider<SendAnomalyZalsaRio> reportProvider,
      Provider<Logger> loggerProvider) {
    this.savedDataProvider = savedDataProvider;
    this.crcServiceProvider = crcServiceProvider;
    this.reportProvider = reportProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SellaRelStep2ViewModel get() {
    // Argument order must follow newInstance: saved data, CRC service, report use case, logger.
    return newInstance(savedDataProvider.get(), crcServiceProvider.get(), reportProvider.get(), loggerProvider.get());
  }

  public static SellaRelStep2ViewModel_Factory create(
      Provider<SellaRelStep2ViewModel.GetSavedData> savedDataProvider,
      Provider<CrcService> crcServiceProvider, Provider<SendAnomalyZalsaRio> reportProvider,
      Provider<Logger> loggerProvider) {
    return new SellaRelStep2ViewModel_Factory(savedDataProvider, crcServiceProvider, reportProvider, loggerProvider);
  }

  /**
   * Builds the view model directly from dependencies that have already been resolved, skipping
   * providers.
   */
  public static SellaRelStep2ViewModel newInstance(
      SellaRelStep2ViewModel.GetSavedData savedData, CrcService crcService,
      SendAnomalyZalsaRio report, Logger logger) {
    return new SellaRelStep2ViewModel(savedData, crcService, report, logger);
  }
}
