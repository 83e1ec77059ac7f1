/*
 * Dagger factory that builds a new GetAllCountries on each get, with no constructor inputs.
 */
package com.welvetor.obbeza.core.ui.component.phonenumber.usecase;

import app.phonenumber.factory.AllCountriesFactories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAllCountries_Factory implements Factory<GetAllCountries> {
  @Override
  public GetAllCountries get() {
    // No caching: repeated calls give distinct objects.
    return newInstance();
  }

  public static GetAllCountries_Factory create() {
    // Returns the shared instance from AllCountriesFactories rather than constructing a factory.
    return AllCountriesFactories.getAllCountriesFactory;
  }

  public static GetAllCountries newInstance() {
    return new GetAllCountries();
  }
}
