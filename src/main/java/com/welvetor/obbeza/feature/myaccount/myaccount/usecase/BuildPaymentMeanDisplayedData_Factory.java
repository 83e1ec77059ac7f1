/*
 * Supplies BuildPaymentMeanDisplayedData to Dagger's graph from a single Resources provider. get()
 * reads that provider on every call and hands the value to newInstance, so each call yields a new
 * object and nothing is held between calls.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.usecase;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuildPaymentMeanDisplayedData_Factory implements Factory<BuildPaymentMeanDisplayedData> {
  public final Provider<Resources> resourcesProvider;

  public BuildPaymentMeanDisplayedData_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public BuildPaymentMeanDisplayedData get() {
    return newInstance(resourcesProvider.get());
  }

  public static BuildPaymentMeanDisplayedData_Factory create(
      Provider<Resources> resourcesProvider) {
    return new BuildPaymentMeanDisplayedData_Factory(resourcesProvider);
  }

  /**
   * Being static, this lets code that already holds a Resources value build the object without any
   * provider.
   */
  public static BuildPaymentMeanDisplayedData newInstance(Resources resources) {
    return new BuildPaymentMeanDisplayedData(resources);
  }
}
