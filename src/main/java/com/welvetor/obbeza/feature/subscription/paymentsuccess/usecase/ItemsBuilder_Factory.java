/*
 * Builds ItemsBuilder objects through Dagger's Factory contract. The factory keeps one provider of
 * Android Resources, and each get call reads a Resources value from it and passes it to
 * newInstance, so every call makes a new ItemsBuilder.
 */
package com.welvetor.obbeza.feature.subscription.paymentsuccess.usecase;

import android.content.res.Resources;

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
public final class ItemsBuilder_Factory implements Factory<ItemsBuilder> {
  public final Provider resourcesProvider;

  public ItemsBuilder_Factory(Provider resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ItemsBuilder get() {
    // The provider is stored raw, so this cast restores the Resources type that the signature of
    // create requires.
    return newInstance((Resources) resourcesProvider.get());
  }

  public static ItemsBuilder_Factory create(Provider<Resources> resourcesProvider) {
    return new ItemsBuilder_Factory(resourcesProvider);
  }

  public static ItemsBuilder newInstance(Resources resources) {
    return new ItemsBuilder(resources);
  }
}
