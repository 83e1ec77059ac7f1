/*
 * Dagger factory that assembles RenraRoStep2ViewModel from saved-data access, the
 * SendRenraRoReport use case, a logger and the Application. Providers are stored at construction
 * and resolved only when get runs. They are then passed to newInstance in constructor order, so
 * every get produces a separate view model.
 */
package com.welvetor.obbeza.feature.report.renraro.presentation.step2;

import android.app.Application;

import com.welvetor.obbeza.core.common.logger.Logger;
import com.welvetor.obbeza.feature.report.renraro.usecase.SendRenraRoReport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenraRoStep2ViewModel_Factory implements Factory<RenraRoStep2ViewModel> {
  /**
   * Holding unresolved providers instead of values lets each dependency be obtained freshly on
   * every get call.
   */
  public final Provider<RenraRoStep2ViewModel.GetSavedData> getSavedDataProvider;

  public final Provider<SendRenraRoReport> sendRenraRoReportProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<Application> applicationProvider;

  public RenraRoStep2ViewModel_Factory(
      Provider<RenraRoStep2ViewModel.GetSavedData> getSavedDataProvider,
      Provider<SendRenraRoReport> sendRenraRoReportProvider,
      Provider<Logger> loggerProvider, Provider<Application> applicationProvider) {
    this.getSavedDataProvider = getSavedDataProvider;
    this.sendRenraRoReportProvider = sendRenraRoReportProvider;
    this.loggerProvider = loggerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RenraRoStep2ViewModel get() {
    // Each provider is queried once per call, left to right; a failing provider stops the view
    // model from being built.
    return newInstance(getSavedDataProvider.get(), sendRenraRoReportProvider.get(), loggerProvider.get(), applicationProvider.get());
  }

  public static RenraRoStep2ViewModel_Factory create(
      Provider<RenraRoStep2ViewModel.GetSavedData> getSavedDataProvider,
      Provider<SendRenraRoReport> sendRenraRoReportProvider,
      Provider<Logger> loggerProvider, Provider<Application> applicationProvider) {
    return new RenraRoStep2ViewModel_Factory(getSavedDataProvider, sendRenraRoReportProvider, loggerProvider, applicationProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies; get uses it, and as a public static
   * method it needs no factory instance.
   */
  public static RenraRoStep2ViewModel newInstance(
      RenraRoStep2ViewModel.GetSavedData getSavedData,
      SendRenraRoReport sendRenraRoReport, Logger logger, Application application) {
    return new RenraRoStep2ViewModel(getSavedData, sendRenraRoReport, logger, application);
  }
}
