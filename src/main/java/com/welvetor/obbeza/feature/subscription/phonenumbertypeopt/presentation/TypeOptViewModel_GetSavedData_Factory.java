/*
 * Creates TypeOptViewModel.GetSavedData objects, each wrapping the SavedStateHandle that the
 * stored provider returns. create and the constructor only store the provider, so no handle is
 * read until get is called, and each get call yields a new GetSavedData.
 */
package com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation;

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
public final class TypeOptViewModel_GetSavedData_Factory implements Factory<TypeOptViewModel.GetSavedData> {
  public final Provider savedStateHandleProvider;

  public TypeOptViewModel_GetSavedData_Factory(
      Provider savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TypeOptViewModel.GetSavedData get() {
    // The raw provider's value is cast to SavedStateHandle; the signature of create is what
    // guarantees that type.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get());
  }

  public static TypeOptViewModel_GetSavedData_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TypeOptViewModel_GetSavedData_Factory(savedStateHandleProvider);
  }

  public static TypeOptViewModel.GetSavedData newInstance(SavedStateHandle savedStateHandle) {
    return new TypeOptViewModel.GetSavedData(savedStateHandle);
  }
}
