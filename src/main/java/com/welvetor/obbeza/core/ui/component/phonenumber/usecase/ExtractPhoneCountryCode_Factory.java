/*
 * Dagger factory that makes a new ExtractPhoneCountryCode on each get, needing no dependencies.
 */
package com.welvetor.obbeza.core.ui.component.phonenumber.usecase;

import app.phonenumber.factory.PhoneCountryCodeFactories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExtractPhoneCountryCode_Factory implements Factory<ExtractPhoneCountryCode> {
  @Override
  public ExtractPhoneCountryCode get() {
    // Each call constructs again; nothing is cached here.
    return newInstance();
  }

  public static ExtractPhoneCountryCode_Factory create() {
    // Hands back the shared factory held in
    // PhoneCountryCodeFactories.extractPhoneCountryCodeFactory instead of a new object.
    return PhoneCountryCodeFactories.extractPhoneCountryCodeFactory;
  }

  public static ExtractPhoneCountryCode newInstance() {
    return new ExtractPhoneCountryCode();
  }
}
