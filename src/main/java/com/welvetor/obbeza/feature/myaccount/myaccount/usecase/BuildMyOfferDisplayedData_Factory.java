/*
 * Builds BuildMyOfferDisplayedData objects for Dagger's dependency graph from one Resources
 * provider and one Locale provider. Each get() call pulls a value from both providers and passes
 * them to newInstance, which calls the constructor, so every call returns a new object. create()
 * and the constructor only store the two providers, and nothing is cached between calls.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.usecase;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuildMyOfferDisplayedData_Factory implements Factory<BuildMyOfferDisplayedData> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<Locale> localeProvider;

  public BuildMyOfferDisplayedData_Factory(Provider<Resources> resourcesProvider,
      Provider<Locale> localeProvider) {
    this.resourcesProvider = resourcesProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public BuildMyOfferDisplayedData get() {
    // Resources is read before Locale, in the same order as the constructor's parameters.
    return newInstance(resourcesProvider.get(), localeProvider.get());
  }

  public static BuildMyOfferDisplayedData_Factory create(
      Provider<Resources> resourcesProvider, Provider<Locale> localeProvider) {
    return new BuildMyOfferDisplayedData_Factory(resourcesProvider, localeProvider);
  }

  public static BuildMyOfferDisplayedData newInstance(Resources resources, Locale locale) {
    return new BuildMyOfferDisplayedData(resources, locale);
  }
}
