/*
 * Dagger factory for CountryBottomSheetViewModel, passing it a GetAllCountries through the
 * constructor. get asks the provider for a GetAllCountries on each call and forwards it to
 * newInstance, so every call builds a new view model; create and the public constructor only wrap
 * the provider.
 */
package com.welvetor.obbeza.core.ui.component.phonenumber.presentation.bottomsheet;

import com.welvetor.obbeza.core.ui.component.phonenumber.usecase.GetAllCountries;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountryBottomSheetViewModel_Factory implements Factory<CountryBottomSheetViewModel> {
  /**
   * Consulted once per get; the factory itself holds no view model.
   */
  public final Provider<GetAllCountries> getAllCountriesProvider;

  public CountryBottomSheetViewModel_Factory(Provider<GetAllCountries> getAllCountriesProvider) {
    this.getAllCountriesProvider = getAllCountriesProvider;
  }

  @Override
  public CountryBottomSheetViewModel get() {
    return newInstance(getAllCountriesProvider.get());
  }

  public static CountryBottomSheetViewModel_Factory create(
      Provider<GetAllCountries> getAllCountriesProvider) {
    return new CountryBottomSheetViewModel_Factory(getAllCountriesProvider);
  }

  public static CountryBottomSheetViewModel newInstance(GetAllCountries getAllCountries) {
    return new CountryBottomSheetViewModel(getAllCountries);
  }
}
