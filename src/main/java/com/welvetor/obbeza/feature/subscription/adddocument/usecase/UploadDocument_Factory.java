/*
 * Supplies UploadDocument use cases built from an UploadService, the GetImageContentToUpload
 * helper and the Application. The factory keeps the three providers from construction and resolves
 * them only when get() runs, passing the results to newInstance in constructor order. newInstance
 * can also be called directly with resolved objects.
 */
package com.welvetor.obbeza.feature.subscription.adddocument.usecase;

import android.app.Application;

import com.welvetor.obbeza.core.common.usecase.GetImageContentToUpload;
import com.welvetor.obbeza.feature.upload.service.UploadService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadDocument_Factory implements Factory<UploadDocument> {
  public final Provider<UploadService> uploadServiceProvider;

  public final Provider<GetImageContentToUpload> getImageContentToUploadProvider;

  public final Provider<Application> applicationProvider;

  public UploadDocument_Factory(Provider<UploadService> uploadServiceProvider,
      Provider<GetImageContentToUpload> getImageContentToUploadProvider,
      Provider<Application> applicationProvider) {
    this.uploadServiceProvider = uploadServiceProvider;
    this.getImageContentToUploadProvider = getImageContentToUploadProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UploadDocument get() {
    // Each call fetches UploadService first, then the image helper, then the Application. An
    // exception from any provider stops the use case from being built.
    return newInstance(uploadServiceProvider.get(), getImageContentToUploadProvider.get(), applicationProvider.get());
  }

  public static UploadDocument_Factory create(Provider<UploadService> uploadServiceProvider,
      Provider<GetImageContentToUpload> getImageContentToUploadProvider,
      Provider<Application> applicationProvider) {
    return new UploadDocument_Factory(uploadServiceProvider, getImageContentToUploadProvider, applicationProvider);
  }

  public static UploadDocument newInstance(UploadService uploadService,
      GetImageContentToUpload getImageContentToUpload, Application application) {
    return new UploadDocument(uploadService, getImageContentToUpload, application);
  }
}
