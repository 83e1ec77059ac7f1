/*
 * Dagger factory for GetCountryFromFullNumberPhone, which needs an ExtractPhoneCountryCode and a
 * GetCountryFromPhoneCode. The two providers are stored at construction; each get reads one value
 * from each, extractor first, and passes them to newInstance, which calls the constructor in the
 * same order. So every get returns a new object wired with whatever the providers return.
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
public final class GetCountryFromFullNumberPhone_Factory implements Factory<GetCountryFromFullNumberPhone> {
  /**
   * Supplies the first constructor argument.
   */
  public final Provider<ExtractPhoneCountryCode> extractPhoneCountryCodeProvider;

  /**
   * Supplies the second constructor argument; GetCountryFromPhoneCode_Factory in turn needs a
   * GetAllCountries to build that value.
   */
  public final Provider<GetCountryFromPhoneCode> getCountryFromPhoneCodeProvider;

  public GetCountryFromFullNumberPhone_Factory(
      Provider<ExtractPhoneCountryCode> extractPhoneCountryCodeProvider,
      Provider<GetCountryFromPhoneCode> getCountryFromPhoneCodeProvider) {
    this.extractPhoneCountryCodeProvider = extractPhoneCountryCodeProvider;
    this.getCountryFromPhoneCodeProvider = getCountryFromPhoneCodeProvider;
  }

  @Override
  public GetCountryFromFullNumberPhone get() {
    return newInstance(extractPhoneCountryCodeProvider.get(), getCountryFromPhoneCodeProvider.get());
  }

  public static GetCountryFromFullNumberPhone_Factory create(
      Provider<ExtractPhoneCountryCode> extractPhoneCountryCodeProvider,
      Provider<GetCountryFromPhoneCode> getCountryFromPhoneCodeProvider) {
    return new GetCountryFromFullNumberPhone_Factory(extractPhoneCountryCodeProvider, getCountryFromPhoneCodeProvider);
  }

  public static GetCountryFromFullNumberPhone newInstance(
      ExtractPhoneCountryCode extractPhoneCountryCode, GetCountryFromPhoneCode getCountryFromPhoneCode) {
    return new GetCountryFromFullNumberPhone(extractPhoneCountryCode, getCountryFromPhoneCode);
  }
}
