/*
 * Supplies AddDocumentViewModel instances to Dagger from five dependencies: the saved-data
 * accessor, the GetInitialData, BuildSupportingDoc and UploadDocument use cases, and a Logger. The
 * providers are stored at construction, either directly or through the static create(), and none
 * is resolved until get() runs. Each get() call resolves all five providers and hands the results
 * to newInstance, which only calls the constructor.
 */
package com.welvetor.obbeza.feature.subscription.adddocument.presentation;

import com.welvetor.obbeza.core.common.logger.Logger;
import com.welvetor.obbeza.feature.subscription.adddocument.usecase.BuildSupportingDoc;
import com.welvetor.obbeza.feature.subscription.adddocument.usecase.GetInitialData;
import com.welvetor.obbeza.feature.subscription.adddocument.usecase.UploadDocument;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddDocumentViewModel_Factory implements Factory<AddDocumentViewModel> {
  /**
   * Yields the GetSavedData wrapper, which its own factory in this package builds from a
   * SavedStateHandle.
   */
  public final Provider<AddDocumentViewModel.GetSavedData> getSavedDataProvider;

  public final Provider<GetInitialData> getInitialDataProvider;

  public final Provider<BuildSupportingDoc> buildSupportingDocProvider;

  public final Provider<UploadDocument> uploadDocumentProvider;

  public final Provider<Logger> loggerProvider;

  public AddDocumentViewModel_Factory(
      Provider<AddDocumentViewModel.GetSavedData> getSavedDataProvider,
      Provider<GetInitialData> getInitialDataProvider,
      Provider<BuildSupportingDoc> buildSupportingDocProvider,
      Provider<UploadDocument> uploadDocumentProvider, Provider<Logger> loggerProvider) {
    this.getSavedDataProvider = getSavedDataProvider;
    this.getInitialDataProvider = getInitialDataProvider;
    this.buildSupportingDocProvider = buildSupportingDocProvider;
    this.uploadDocumentProvider = uploadDocumentProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AddDocumentViewModel get() {
    // Providers are read left to right in the constructor's parameter order. A provider that
    // throws stops construction before the later providers are queried.
    return newInstance(getSavedDataProvider.get(), getInitialDataProvider.get(), buildSupportingDocProvider.get(), uploadDocumentProvider.get(), loggerProvider.get());
  }

  public static AddDocumentViewModel_Factory create(
      Provider<AddDocumentViewModel.GetSavedData> getSavedDataProvider,
      Provider<GetInitialData> getInitialDataProvider,
      Provider<BuildSupportingDoc> buildSupportingDocProvider,
      Provider<UploadDocument> uploadDocumentProvider, Provider<Logger> loggerProvider) {
    return new AddDocumentViewModel_Factory(getSavedDataProvider, getInitialDataProvider, buildSupportingDocProvider, uploadDocumentProvider, loggerProvider);
  }

  /**
   * Takes ready-made dependencies instead of providers, so a caller that already holds the objects
   * can build the view model without going through the factory.
   */
  public static AddDocumentViewModel newInstance(AddDocumentViewModel.GetSavedData getSavedData,
      GetInitialData getInitialData, BuildSupportingDoc buildSupportingDoc,
      UploadDocument uploadDocument, Logger logger) {
    return new AddDocumentViewModel(getSavedData, getInitialData, buildSupportingDoc, uploadDocument, logger);
  }
}
