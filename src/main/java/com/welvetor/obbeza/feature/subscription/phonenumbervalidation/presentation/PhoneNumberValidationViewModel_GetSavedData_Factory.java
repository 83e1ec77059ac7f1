/*
 * Creates PhoneNumberValidationViewModel.GetSavedData objects around a SavedStateHandle. The
 * constructor and create only keep the provider. Each get call reads a handle from that provider
 * and wraps it in a new GetSavedData through newInstance, so no handle is requested before get.
 */
package com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation;

import androidx.lifecycle.SavedStateHandle;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhoneNumberValidationViewModel_GetSavedData_Factory implements Factory<PhoneNumberValidationViewModel.GetSavedData> {
  public final Provider savedStateHandleProvider;

  public PhoneNumberValidationViewModel_GetSavedData_Factory(
      Provider savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PhoneNumberValidationViewModel.GetSavedData get() {
    // The raw provider's value is cast to SavedStateHandle; create's parameter type is what makes
    // this cast hold.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get());
  }

  public static PhoneNumberValidationViewModel_GetSavedData_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PhoneNumberValidationViewModel_GetSavedData_Factory(savedStateHandleProvider);
  }

  public static PhoneNumberValidationViewModel.GetSavedData newInstance(
      SavedStateHandle savedStateHandle) {
    return new PhoneNumberValidationViewModel.GetSavedData(savedStateHandle);
  }
}
