/*
 * Builds AccountTutorialViewModel for Dagger's graph from three providers: the GetSavedData helper
 * nested in the view model, the tutorial BuildDisplayedData use case and a Logger. On each call
 * get() resolves all three in constructor order and forwards them to newInstance. The map entry
 * that BindsModule in AccountTutorialViewModel_HiltModules declares takes an
 * AccountTutorialViewModel, which is the type this factory supplies.
 */
package com.welvetor.obbeza.feature.myaccount.tutorial.presentation;

import com.welvetor.obbeza.core.common.logger.Logger;
import com.welvetor.obbeza.feature.myaccount.tutorial.usecase.BuildDisplayedData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountTutorialViewModel_Factory implements Factory<AccountTutorialViewModel> {
  /**
   * GetSavedData comes from AccountTutorialViewModel_GetSavedData_Factory, which builds it from a
   * SavedStateHandle.
   */
  public final Provider<AccountTutorialViewModel.GetSavedData> getSavedDataProvider;

  public final Provider<BuildDisplayedData> buildDisplayedDataProvider;

  public final Provider<Logger> loggerProvider;

  public AccountTutorialViewModel_Factory(Provider<AccountTutorialViewModel.GetSavedData> getSavedDataProvider,
      Provider<BuildDisplayedData> buildDisplayedDataProvider, Provider<Logger> loggerProvider) {
    this.getSavedDataProvider = getSavedDataProvider;
    this.buildDisplayedDataProvider = buildDisplayedDataProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AccountTutorialViewModel get() {
    return newInstance(getSavedDataProvider.get(), buildDisplayedDataProvider.get(), loggerProvider.get());
  }

  public static AccountTutorialViewModel_Factory create(
      Provider<AccountTutorialViewModel.GetSavedData> getSavedDataProvider,
      Provider<BuildDisplayedData> buildDisplayedDataProvider, Provider<Logger> loggerProvider) {
    return new AccountTutorialViewModel_Factory(getSavedDataProvider, buildDisplayedDataProvider, loggerProvider);
  }

  public static AccountTutorialViewModel newInstance(AccountTutorialViewModel.GetSavedData getSavedData,
      BuildDisplayedData buildDisplayedData, Logger logger) {
    return new AccountTutorialViewModel(getSavedData, buildDisplayedData, logger);
  }
}
