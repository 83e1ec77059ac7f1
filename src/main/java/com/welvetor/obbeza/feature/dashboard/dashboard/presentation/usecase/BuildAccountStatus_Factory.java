/*
 * Builds BuildAccountStatus objects for Dagger from a Resources provider. The provider is stored
 * at construction and read on every get(), which passes the Resources it returns to newInstance.
 * create() wraps a provider in a new factory, while newInstance() builds directly from a Resources
 * value that is already at hand.
 */
package com.welvetor.obbeza.feature.dashboard.dashboard.presentation.usecase;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BuildAccountStatus_Factory implements Factory<BuildAccountStatus> {
  public final Provider<Resources> resourcesProvider;

  public BuildAccountStatus_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public BuildAccountStatus get() {
    // resourcesProvider.get() is called on each request and nothing is kept in a field, so this
    // factory never caches a BuildAccountStatus.
    return newInstance(resourcesProvider.get());
  }

  public static BuildAccountStatus_Factory create(Provider<Resources> resourcesProvider) {
    return new BuildAccountStatus_Factory(resourcesProvider);
  }

  public static BuildAccountStatus newInstance(Resources resources) {
    return new BuildAccountStatus(resources);
  }
}
