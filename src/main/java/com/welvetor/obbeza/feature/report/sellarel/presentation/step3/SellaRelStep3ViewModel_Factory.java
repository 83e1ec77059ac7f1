/*
 * Builds SellaRelStep3ViewModel instances for Dagger by holding three providers. On each get(), it
 * asks each provider for a value and passes the three values to the view model's constructor.
 * create() wraps the providers in a new factory, while newInstance() skips providers for callers
 * that already hold the dependencies.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step3;

import com.welvetor.obbeza.core.common.logger.Logger;
import com.welvetor.obbeza.feature.report.sellarel.usecase.SendAnomalyZalsaRio;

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
public final class SellaRelStep3ViewModel_Factory implements Factory<SellaRelStep3ViewModel> {
  // Supplies the saved-state reader; it is queried once per get(), so the view model receives
  // whatever instance this provider returns at that moment.
  public final Provider<SellaRelStep3ViewModel.GetSavedData> getSavedDataProvider;

  public final Provider<SendAnomalyZalsaRio> sendAnomalyZalsaRioProvider;

  public final Provider<Logger> loggerProvider;

  public SellaRelStep3ViewModel_Factory(
      Provider<SellaRelStep3ViewModel.GetSavedData> getSavedDataProvider,
      Provider<SendAnomalyZalsaRio> sendAnomalyZalsaRioProvider,
      Provider<Logger> loggerProvider) {
    this.getSavedDataProvider = getSavedDataProvider;
    this.sendAnomalyZalsaRioProvider = sendAnomalyZalsaRioProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SellaRelStep3ViewModel get() {
    // Providers are resolved left to right in argument order, so if getSavedDataProvider throws,
    // the other two providers are never asked and no view model is built.
    return newInstance(getSavedDataProvider.get(), sendAnomalyZalsaRioProvider.get(), loggerProvider.get());
  }

  public static SellaRelStep3ViewModel_Factory create(
      Provider<SellaRelStep3ViewModel.GetSavedData> getSavedDataProvider,
      Provider<SendAnomalyZalsaRio> sendAnomalyZalsaRioProvider,
      Provider<Logger> loggerProvider) {
    return new SellaRelStep3ViewModel_Factory(getSavedDataProvider, sendAnomalyZalsaRioProvider, loggerProvider);
  }

  public static SellaRelStep3ViewModel newInstance(SellaRelStep3ViewModel.GetSavedData getSavedData,
      SendAnomalyZalsaRio sendAnomalyZalsaRio, Logger logger) {
    return new SellaRelStep3ViewModel(getSavedData, sendAnomalyZalsaRio, logger);
  }
}
