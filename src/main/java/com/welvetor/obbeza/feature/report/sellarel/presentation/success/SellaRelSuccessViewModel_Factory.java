/*
 * Builds SellaRelSuccessViewModel instances for Dagger from one GetSavedData provider. get()
 * resolves the provider and passes the result to newInstance(), which calls the constructor.
 * create() just wraps a provider in a new factory.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.success;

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
public final class SellaRelSuccessViewModel_Factory implements Factory<SellaRelSuccessViewModel> {
  public final Provider<SellaRelSuccessViewModel.GetSavedData> getSavedDataProvider;

  public SellaRelSuccessViewModel_Factory(
      Provider<SellaRelSuccessViewModel.GetSavedData> getSavedDataProvider) {
    this.getSavedDataProvider = getSavedDataProvider;
  }

  @Override
  public SellaRelSuccessViewModel get() {
    // The provider is queried on every call, so two get() calls yield two view models, each
    // holding the GetSavedData the provider returned at that time.
    return newInstance(getSavedDataProvider.get());
  }

  public static SellaRelSuccessViewModel_Factory create(
      Provider<SellaRelSuccessViewModel.GetSavedData> getSavedDataProvider) {
    return new SellaRelSuccessViewModel_Factory(getSavedDataProvider);
  }

  public static SellaRelSuccessViewModel newInstance(SellaRelSuccessViewModel.GetSavedData getSavedData) {
    return new SellaRelSuccessViewModel(getSavedData);
  }
}
