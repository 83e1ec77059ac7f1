/*
 * Supplies the Boolean entry for PhoneNumberValidationViewModel in Hilt's view model key set. get
 * and provide both forward to KeyModule.provide, so the value is always true.
 */
package com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation;

import app.ui.compose.PhoneNumberValidationKeyModuleFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhoneNumberValidationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean from provide is autoboxed to match Factory<Boolean>.
    return provide();
  }

  public static PhoneNumberValidationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the INSTANCE held by PhoneNumberValidationKeyModuleFactoryHolder instead of
    // constructing a new factory.
    return PhoneNumberValidationKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhoneNumberValidationViewModel_HiltModules.KeyModule.provide();
  }
}
