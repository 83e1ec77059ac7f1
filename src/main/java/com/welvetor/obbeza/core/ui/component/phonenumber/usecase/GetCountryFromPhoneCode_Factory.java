/*
 * Dagger factory for GetCountryFromPhoneCode, built from a GetAllCountries. Each get obtains a
 * GetAllCountries from the stored provider and constructs a new GetCountryFromPhoneCode with it;
 * the same provider type also feeds CountryBottomSheetViewModel_Factory.
 */
package com.welvetor.obbeza.core.ui.component.phonenumber.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCountryFromPhoneCode_Factory implements Factory<GetCountryFromPhoneCode> {
  public final Provider<GetAllCountries> getAllCountriesProvider;

  public GetCountryFromPhoneCode_Factory(Provider<GetAllCountries> getAllCountriesProvider) {
    this.getAllCountriesProvider = getAllCountriesProvider;
  }

  @Override
  public GetCountryFromPhoneCode get() {
    // A new instance on every call; no scoping or caching happens in this class.
    return newInstance(getAllCountriesProvider.get());
  }

  public static GetCountryFromPhoneCode_Factory create(
      Provider<GetAllCountries> getAllCountriesProvider) {
    return new GetCountryFromPhoneCode_Factory(getAllCountriesProvider);
  }

  public static GetCountryFromPhoneCode newInstance(GetAllCountries getAllCountries) {
    return new GetCountryFromPhoneCode(getAllCountries);
  }
}
