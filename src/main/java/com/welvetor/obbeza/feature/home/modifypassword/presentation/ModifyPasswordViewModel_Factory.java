/*
 * Builds ModifyPasswordViewModel instances for Dagger. The three providers passed to the
 * constructor or to create are stored as fields. Each get call takes one value from each provider,
 * in the order CheckPasswords, ChangePassword, Resources, and passes them to newInstance, which
 * calls the view model constructor. Nothing is cached here, so any reuse depends on how the
 * providers themselves are scoped.
 */
package com.welvetor.obbeza.feature.home.modifypassword.presentation;

import android.content.res.Resources;

import com.welvetor.obbeza.feature.home.modifypassword.usecase.ChangePassword;
import com.welvetor.obbeza.feature.home.modifypassword.usecase.CheckPasswords;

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
    "rawtypes"
})
public final class ModifyPasswordViewModel_Factory implements Factory<ModifyPasswordViewModel> {
  public final Provider<CheckPasswords> checkPasswordsProvider;

  public final Provider<ChangePassword> changePasswordProvider;

  public final Provider<Resources> resourcesProvider;

  public ModifyPasswordViewModel_Factory(Provider<CheckPasswords> checkPasswordsProvider,
      Provider<ChangePassword> changePasswordProvider, Provider<Resources> resourcesProvider) {
    this.checkPasswordsProvider = checkPasswordsProvider;
    this.changePasswordProvider = changePasswordProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ModifyPasswordViewModel get() {
    // Each call asks all three providers again, so every get builds a new view model.
    return newInstance(checkPasswordsProvider.get(), changePasswordProvider.get(), resourcesProvider.get());
  }

  public static ModifyPasswordViewModel_Factory create(
      Provider<CheckPasswords> checkPasswordsProvider, Provider<ChangePassword> changePasswordProvider,
      Provider<Resources> resourcesProvider) {
    return new ModifyPasswordViewModel_Factory(checkPasswordsProvider, changePasswordProvider, resourcesProvider);
  }

  // Callers that already hold the three dependencies can use this to build the view model without
  // going through providers.
  public static ModifyPasswordViewModel newInstance(CheckPasswords checkPasswords,
      ChangePassword changePassword, Resources resources) {
    return new ModifyPasswordViewModel(checkPasswords, changePassword, resources);
  }
}
