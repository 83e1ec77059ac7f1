/*
 * Builds RegularizeInvoiceViewModel objects from two providers, one for the GetSavedData helper
 * and one for Android Resources. Callers use create once to capture the providers, then call get
 * for each view model they need. get pulls a value from each provider and passes both to
 * newInstance, which is the single place the constructor runs.
 */
package com.welvetor.obbeza.feature.invoice.presentation.regularize;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegularizeInvoiceViewModel_Factory implements Factory<RegularizeInvoiceViewModel> {
  public final Provider<RegularizeInvoiceViewModel.GetSavedData> savedDataProvider;

  public final Provider<Resources> resourcesProvider;

  public RegularizeInvoiceViewModel_Factory(
      Provider<RegularizeInvoiceViewModel.GetSavedData> savedDataProvider,
      Provider<Resources> resourcesProvider) {
    this.savedDataProvider = savedDataProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public RegularizeInvoiceViewModel get() {
    // Saved data is fetched before resources, matching the constructor's argument order. Both
    // providers are asked again on each call.
    return newInstance(savedDataProvider.get(), resourcesProvider.get());
  }

  public static RegularizeInvoiceViewModel_Factory create(
      Provider<RegularizeInvoiceViewModel.GetSavedData> savedDataProvider,
      Provider<Resources> resourcesProvider) {
    return new RegularizeInvoiceViewModel_Factory(savedDataProvider, resourcesProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without a
   * factory instance.
   */
  public static RegularizeInvoiceViewModel newInstance(RegularizeInvoiceViewModel.GetSavedData savedData,
      Resources resources) {
    return new RegularizeInvoiceViewModel(savedData, resources);
  }
}
