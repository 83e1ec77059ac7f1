/*
 * Builds DamagedBikeStep2ViewModel objects for Dagger. The view model takes no dependencies, so
 * get just calls newInstance, which runs the no-argument constructor, giving a new object each
 * time.
 */
package com.welvetor.obbeza.feature.report.damagedbike.presentation.step2;

import report.nav.DamagedBikeStep2ViewModelFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class DamagedBikeStep2ViewModel_Factory implements Factory<DamagedBikeStep2ViewModel> {
  @Override
  public DamagedBikeStep2ViewModel get() {
    return newInstance();
  }

  public static DamagedBikeStep2ViewModel_Factory create() {
    // Returns the object held in DamagedBikeStep2ViewModelFactoryHolder.INSTANCE instead of a new
    // factory, since this factory has no fields.
    return DamagedBikeStep2ViewModelFactoryHolder.INSTANCE;
  }

  public static DamagedBikeStep2ViewModel newInstance() {
    return new DamagedBikeStep2ViewModel();
  }
}
