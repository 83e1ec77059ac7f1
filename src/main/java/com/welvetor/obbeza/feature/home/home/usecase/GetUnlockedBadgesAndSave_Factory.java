/*
 * Dagger factory that builds GetUnlockedBadgesAndSave from a BadgesStorage. The component passes a
 * provider to create, and each get resolves it and hands the storage to newInstance. Every call
 * therefore yields a new use case, while which storage instance it gets depends on how the
 * provider is scoped.
 */
package com.welvetor.obbeza.feature.home.home.usecase;

import com.welvetor.obbeza.feature.user.usecase.BadgesStorage;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class GetUnlockedBadgesAndSave_Factory implements Factory<GetUnlockedBadgesAndSave> {
  public final Provider<BadgesStorage> badgesStorageProvider;

  public GetUnlockedBadgesAndSave_Factory(Provider<BadgesStorage> badgesStorageProvider) {
    this.badgesStorageProvider = badgesStorageProvider;
  }

  @Override
  public GetUnlockedBadgesAndSave get() {
    // The storage is fetched at call time, not when the factory is built.
    return newInstance(badgesStorageProvider.get());
  }

  public static GetUnlockedBadgesAndSave_Factory create(
      Provider<BadgesStorage> badgesStorageProvider) {
    return new GetUnlockedBadgesAndSave_Factory(badgesStorageProvider);
  }

  public static GetUnlockedBadgesAndSave newInstance(BadgesStorage badgesStorage) {
    return new GetUnlockedBadgesAndSave(badgesStorage);
  }
}
