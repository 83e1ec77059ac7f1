/*
 * Creates CheckPasswords use cases from two providers, a password validity check and Android
 * resources. get() resolves the validity check first and then the resources, and passes both to a
 * new CheckPasswords. No state is kept besides the two providers, so each call yields a new
 * object.
 */
package com.welvetor.obbeza.feature.myaccount.modifypassword.usecase;

import android.content.res.Resources;

import com.welvetor.obbeza.core.common.usecase.IsPasswordValid;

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
public final class CheckPasswords_Factory implements Factory<CheckPasswords> {
  public final Provider<IsPasswordValid> isPasswordValidProvider;

  public final Provider<Resources> resourcesProvider;

  public CheckPasswords_Factory(Provider<IsPasswordValid> isPasswordValidProvider,
      Provider<Resources> resourcesProvider) {
    this.isPasswordValidProvider = isPasswordValidProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CheckPasswords get() {
    // The argument order must match newInstance and the CheckPasswords constructor: validity check
    // first, resources second.
    return newInstance(isPasswordValidProvider.get(), resourcesProvider.get());
  }

  public static CheckPasswords_Factory create(Provider<IsPasswordValid> isPasswordValidProvider,
      Provider<Resources> resourcesProvider) {
    return new CheckPasswords_Factory(isPasswordValidProvider, resourcesProvider);
  }

  public static CheckPasswords newInstance(IsPasswordValid isPasswordValid,
      Resources resources) {
    return new CheckPasswords(isPasswordValid, resources);
  }
}
