/*
 * Creates BuildSupportingDoc use cases from the Application object. get() resolves the application
 * provider on each call and passes the result to newInstance, which calls the constructor.
 * create() only wraps the provider for later use.
 */
package com.welvetor.obbeza.feature.subscription.adddocument.usecase;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuildSupportingDoc_Factory implements Factory<BuildSupportingDoc> {
  public final Provider<Application> applicationProvider;

  public BuildSupportingDoc_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BuildSupportingDoc get() {
    return newInstance(applicationProvider.get());
  }

  public static BuildSupportingDoc_Factory create(Provider<Application> applicationProvider) {
    return new BuildSupportingDoc_Factory(applicationProvider);
  }

  /**
   * Lets a caller that already holds an Application build the use case without a provider.
   */
  public static BuildSupportingDoc newInstance(Application application) {
    return new BuildSupportingDoc(application);
  }
}
