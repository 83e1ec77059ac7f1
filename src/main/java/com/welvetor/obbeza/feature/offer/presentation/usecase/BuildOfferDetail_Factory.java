/*
 * Builds BuildOfferDetail objects from Android Resources and a Locale obtained from providers.
 * create stores the two providers. get resolves them and passes them to newInstance, which calls
 * the constructor. The scope metadata is empty, so nothing is cached and each get returns a new
 * BuildOfferDetail.
 */
package com.welvetor.obbeza.feature.offer.presentation.usecase;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuildOfferDetail_Factory implements Factory<BuildOfferDetail> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<Locale> localeProvider;

  public BuildOfferDetail_Factory(Provider<Resources> resourcesProvider,
      Provider<Locale> localeProvider) {
    this.resourcesProvider = resourcesProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public BuildOfferDetail get() {
    // Each instance receives whatever Resources and Locale the providers return at the moment of
    // this call.
    return newInstance(resourcesProvider.get(), localeProvider.get());
  }

  public static BuildOfferDetail_Factory create(Provider<Resources> resourcesProvider,
      Provider<Locale> localeProvider) {
    return new BuildOfferDetail_Factory(resourcesProvider, localeProvider);
  }

  public static BuildOfferDetail newInstance(Resources resources, Locale locale) {
    return new BuildOfferDetail(resources, locale);
  }
}
