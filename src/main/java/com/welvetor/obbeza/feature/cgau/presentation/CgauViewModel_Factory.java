/*
 * Assembles a CgauViewModel from six dependencies: a GetSavedData helper, three use cases
 * (displayed data, legal mention URL and HTML data), a CgauService and a Logger. get() resolves
 * every provider in that order and passes the values straight to the constructor through
 * newInstance. As a result, each call builds a new view model, and no argument is checked for
 * null. The empty scope metadata matches this per-call construction.
 */
package com.welvetor.obbeza.feature.cgau.presentation;

import com.welvetor.obbeza.core.common.logger.Logger;
import com.welvetor.obbeza.feature.cgau.service.CgauService;
import com.welvetor.obbeza.feature.cgau.usecase.BuildCgauDisplayedData;
import com.welvetor.obbeza.feature.cgau.usecase.BuildCgauHtmlData;
import com.welvetor.obbeza.feature.cgau.usecase.GetLegalMentionUrl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CgauViewModel_Factory implements Factory<CgauViewModel> {
  /**
   * Resolves to a GetSavedData wrapper, which CgauViewModel_GetSavedData_Factory builds from a
   * SavedStateHandle.
   */
  public final Provider<CgauViewModel.GetSavedData> getSavedDataProvider;

  public final Provider<BuildCgauDisplayedData> buildDisplayedDataProvider;

  public final Provider<GetLegalMentionUrl> legalMentionUrlProvider;

  public final Provider<BuildCgauHtmlData> buildHtmlDataProvider;

  public final Provider<CgauService> serviceProvider;

  public final Provider<Logger> loggerProvider;

  public CgauViewModel_Factory(Provider<CgauViewModel.GetSavedData> getSavedDataProvider,
      Provider<BuildCgauDisplayedData> buildDisplayedDataProvider,
      Provider<GetLegalMentionUrl> legalMentionUrlProvider,
      Provider<BuildCgauHtmlData> buildHtmlDataProvider, Provider<CgauService> serviceProvider,
      Provider<Logger> loggerProvider) {
    this.getSavedDataProvider = getSavedDataProvider;
    this.buildDisplayedDataProvider = buildDisplayedDataProvider;
    this.legalMentionUrlProvider = legalMentionUrlProvider;
    this.buildHtmlDataProvider = buildHtmlDataProvider;
    this.serviceProvider = serviceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CgauViewModel get() {
    // Provider order here must match the parameter order of the CgauViewModel constructor. That
    // order also decides which dependency is resolved first.
    return newInstance(getSavedDataProvider.get(), buildDisplayedDataProvider.get(), legalMentionUrlProvider.get(), buildHtmlDataProvider.get(), serviceProvider.get(), loggerProvider.get());
  }

  public static CgauViewModel_Factory create(
      Provider<CgauViewModel.GetSavedData> getSavedDataProvider,
      Provider<BuildCgauDisplayedData> buildDisplayedDataProvider,
      Provider<GetLegalMentionUrl> legalMentionUrlProvider,
      Provider<BuildCgauHtmlData> buildHtmlDataProvider, Provider<CgauService> serviceProvider,
      Provider<Logger> loggerProvider) {
    return new CgauViewModel_Factory(getSavedDataProvider, buildDisplayedDataProvider, legalMentionUrlProvider, buildHtmlDataProvider, serviceProvider, loggerProvider);
  }

  /**
   * Static, so a view model can be built from values that are already resolved, without going
   * through any provider.
   */
  public static CgauViewModel newInstance(CgauViewModel.GetSavedData getSavedData,
      BuildCgauDisplayedData buildDisplayedData, GetLegalMentionUrl legalMentionUrl,
      BuildCgauHtmlData buildHtmlData, CgauService service, Logger logger) {
    return new CgauViewModel(getSavedData, buildDisplayedData, legalMentionUrl, buildHtmlData, service, logger);
  }
}
