/*
 * Builds ModifyPasswordViewModel objects for the dependency graph. It holds four providers, for
 * the user service, the password check, the login-and-change use case and Android resources. Each
 * get() call asks every provider for a value and passes the results to the view model constructor
 * in that same order. The factory keeps no other state, so whether dependencies are shared between
 * view models is decided by the providers, not here.
 */
package com.welvetor.obbeza.feature.myaccount.modifypassword.presentation;

import android.content.res.Resources;

import com.welvetor.obbeza.feature.myaccount.modifypassword.usecase.CheckLoginAndChangePassword;
import com.welvetor.obbeza.feature.myaccount.modifypassword.usecase.CheckPasswords;
import com.welvetor.obbeza.feature.user.service.UserService;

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
  // These provider fields are set once in the constructor; within this class only get() reads
  // them.
  public final Provider<UserService> userServiceProvider;

  public final Provider<CheckPasswords> checkPasswordsProvider;

  public final Provider<CheckLoginAndChangePassword> checkLoginAndChangePasswordProvider;

  public final Provider<Resources> resourcesProvider;

  public ModifyPasswordViewModel_Factory(Provider<UserService> userServiceProvider,
      Provider<CheckPasswords> checkPasswordsProvider,
      Provider<CheckLoginAndChangePassword> checkLoginAndChangePasswordProvider,
      Provider<Resources> resourcesProvider) {
    this.userServiceProvider = userServiceProvider;
    this.checkPasswordsProvider = checkPasswordsProvider;
    this.checkLoginAndChangePasswordProvider = checkLoginAndChangePasswordProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ModifyPasswordViewModel get() {
    // A new view model is built on every call; the providers are queried left to right, so any
    // creation work they do happens in this order.
    return newInstance(userServiceProvider.get(), checkPasswordsProvider.get(), checkLoginAndChangePasswordProvider.get(), resourcesProvider.get());
  }

  // Static entry point used in place of the constructor; each call returns a separate factory
  // wrapping the given providers.
  public static ModifyPasswordViewModel_Factory create(Provider<UserService> userServiceProvider,
      Provider<CheckPasswords> checkPasswordsProvider,
      Provider<CheckLoginAndChangePassword> checkLoginAndChangePasswordProvider,
      Provider<Resources> resourcesProvider) {
    return new ModifyPasswordViewModel_Factory(userServiceProvider, checkPasswordsProvider, checkLoginAndChangePasswordProvider, resourcesProvider);
  }

  // Builds the view model from already resolved dependencies, skipping the providers; get()
  // delegates here after resolving them.
  public static ModifyPasswordViewModel newInstance(UserService userService,
      CheckPasswords checkPasswords, CheckLoginAndChangePassword checkLoginAndChangePassword,
      Resources resources) {
    return new ModifyPasswordViewModel(userService, checkPasswords, checkLoginAndChangePassword, resources);
  }
}
