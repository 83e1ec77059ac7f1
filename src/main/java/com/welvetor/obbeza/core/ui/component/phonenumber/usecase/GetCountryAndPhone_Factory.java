/*
 * Dagger factory for GetCountryAndPhone, whose single constructor dependency is a
 * GetCountryFromFullNumberPhone. On every get it asks the provider for that dependency and builds
 * a new GetCountryAndPhone with it; create and the constructor only store the provider.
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
public final class GetCountryAndPhone_Factory implements Factory<GetCountryAndPhone> {
  public final Provider<GetCountryFromFullNumberPhone> getCountryFromFullNumberPhoneProvider;

  public GetCountryAndPhone_Factory(
      Provider<GetCountryFromFullNumberPhone> getCountryFromFullNumberPhoneProvider) {
    this.getCountryFromFullNumberPhoneProvider = getCountryFromFullNumberPhoneProvider;
  }

  @Override
  public GetCountryAndPhone get() {
    // The provider decides whether the dependency is shared or new; this factory calls it once per
    // get.
    return newInstance(getCountryFromFullNumberPhoneProvider.get());
  }

  public static GetCountryAndPhone_Factory create(
      Provider<GetCountryFromFullNumberPhone> getCountryFromFullNumberPhoneProvider) {
    return new GetCountryAndPhone_Factory(getCountryFromFullNumberPhoneProvider);
  }

  public static GetCountryAndPhone newInstance(
      GetCountryFromFullNumberPhone getCountryFromFullNumberPhone) {
    return new GetCountryAndPhone(getCountryFromFullNumberPhone);
  }
}
