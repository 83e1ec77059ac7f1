/*
 * Builds UploadImage use cases for Dagger from an UploadService, a GetImageContentToUpload and the
 * Android Application. get takes one value from each of the three stored providers, in that order,
 * and hands them to newInstance. newInstance passes them by position to the UploadImage
 * constructor, so its parameter order must follow that constructor.
 */
package com.welvetor.obbeza.feature.report.renraro.usecase;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UploadImage_Factory implements Factory<UploadImage> {
  public final Provider<UploadService> uploadServiceProvider;

  public final Provider<GetImageContentToUpload> getImageContentToUploadProvider;

  public final Provider<Application> applicationProvider;

  public UploadImage_Factory(Provider<UploadService> uploadServiceProvider,
      Provider<GetImageContentToUpload> getImageContentToUploadProvider,
      Provider<Application> applicationProvider) {
    this.uploadServiceProvider = uploadServiceProvider;
    this.getImageContentToUploadProvider = getImageContentToUploadProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UploadImage get() {
    // A new UploadImage is built on every call, and each of the three providers is asked again.
    return newInstance(uploadServiceProvider.get(), getImageContentToUploadProvider.get(), applicationProvider.get());
  }

  // Equivalent to the constructor; it adds no validation of the providers.
  public static UploadImage_Factory create(Provider<UploadService> uploadServiceProvider,
      Provider<GetImageContentToUpload> getImageContentToUploadProvider,
      Provider<Application> applicationProvider) {
    return new UploadImage_Factory(uploadServiceProvider, getImageContentToUploadProvider, applicationProvider);
  }

  public static UploadImage newInstance(UploadService uploadService,
      GetImageContentToUpload getImageContentToUpload, Application application) {
    return new UploadImage(uploadService, getImageContentToUpload, application);
  }
}
