/*
 * Creates the GetSavedData helper nested inside AccountTutorialViewModel from a SavedStateHandle.
 * get() reads the handle provider and passes the handle to newInstance, which calls the nested
 * class's constructor, so each call yields a new helper. AccountTutorialViewModel_Factory takes
 * this type as its first dependency, so the handle reaches the view model through the helper
 * rather than directly.
 */
package com.welvetor.obbeza.feature.myaccount.tutorial.presentation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountTutorialViewModel_GetSavedData_Factory implements Factory<AccountTutorialViewModel.GetSavedData> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public AccountTutorialViewModel_GetSavedData_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AccountTutorialViewModel.GetSavedData get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static AccountTutorialViewModel_GetSavedData_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AccountTutorialViewModel_GetSavedData_Factory(savedStateHandleProvider);
  }

  public static AccountTutorialViewModel.GetSavedData newInstance(SavedStateHandle savedStateHandle) {
    return new AccountTutorialViewModel.GetSavedData(savedStateHandle);
  }
}
