/*
 * Builds GetImageContentToUpload objects for the Dagger graph from a provider of the Android
 * Application. The provider is stored unresolved. Each get call resolves it and passes the
 * Application to newInstance, which calls the GetImageContentToUpload constructor.
 */
package com.welvetor.obbeza.core.common.usecase;

import android.app.Application;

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
public final class GetImageContentToUpload_Factory implements Factory<GetImageContentToUpload> {
  // Held as a provider so that the Application is looked up only when get runs, and not when the
  // factory is created.
  public final Provider<Application> applicationProvider;

  public GetImageContentToUpload_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetImageContentToUpload get() {
    return newInstance(applicationProvider.get());
  }

  public static GetImageContentToUpload_Factory create(
      Provider<Application> applicationProvider) {
    return new GetImageContentToUpload_Factory(applicationProvider);
  }

  // Gives a direct construction path for callers that already hold the Application.
  public static GetImageContentToUpload newInstance(Application application) {
    return new GetImageContentToUpload(application);
  }
}
