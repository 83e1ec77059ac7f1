/*
 * Creates CheckPasswords use cases for Dagger from an IsPasswordValid checker and Android
 * Resources. The two providers are stored at construction. Each get call takes one value from each
 * provider, validator first, and passes them to newInstance, which calls the CheckPasswords
 * constructor in that argument order.
 */
package com.welvetor.obbeza.feature.home.modifypassword.usecase;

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
    // A new CheckPasswords is built on every call, and any sharing depends on how the providers
    // are scoped.
    return newInstance(isPasswordValidProvider.get(), resourcesProvider.get());
  }

  public static CheckPasswords_Factory create(Provider<IsPasswordValid> isPasswordValidProvider,
      Provider<Resources> resourcesProvider) {
    return new CheckPasswords_Factory(isPasswordValidProvider, resourcesProvider);
  }

  public static CheckPasswords newInstance(IsPasswordValid isPasswordValid, Resources resources) {
    return new CheckPasswords(isPasswordValid, resources);
  }
}
