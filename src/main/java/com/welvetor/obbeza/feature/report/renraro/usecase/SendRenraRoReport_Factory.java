/*
 * Builds SendRenraRoReport use cases for Dagger from four dependencies: a CrcService, an
 * UploadImage, a UserService and a CreateIncidentRequest. The constructor, or create, stores one
 * Provider per dependency. get draws a value from each provider and passes the four values to
 * newInstance, which forwards them to the SendRenraRoReport constructor. UploadImage_Factory in
 * the same package is a factory for the UploadImage type.
 */
package com.welvetor.obbeza.feature.report.renraro.usecase;

import com.welvetor.obbeza.feature.crc.service.CrcService;
import com.welvetor.obbeza.feature.report.usecase.CreateIncidentRequest;
import com.welvetor.obbeza.feature.user.service.UserService;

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
public final class SendRenraRoReport_Factory implements Factory<SendRenraRoReport> {
  // The four providers are stored as given and read only when get runs, so no dependency is
  // resolved until a SendRenraRoReport is requested.
  public final Provider<CrcService> crcServiceProvider;

  public final Provider<UploadImage> uploadImageProvider;

  public final Provider<UserService> userServiceProvider;

  public final Provider<CreateIncidentRequest> createIncidentRequestProvider;

  public SendRenraRoReport_Factory(Provider<CrcService> crcServiceProvider,
      Provider<UploadImage> uploadImageProvider, Provider<UserService> userServiceProvider,
      Provider<CreateIncidentRequest> createIncidentRequestProvider) {
    this.crcServiceProvider = crcServiceProvider;
    this.uploadImageProvider = uploadImageProvider;
    this.userServiceProvider = userServiceProvider;
    this.createIncidentRequestProvider = createIncidentRequestProvider;
  }

  @Override
  public SendRenraRoReport get() {
    // Java evaluates these arguments left to right, so crcService is resolved first; every call
    // builds a new SendRenraRoReport.
    return newInstance(crcServiceProvider.get(), uploadImageProvider.get(), userServiceProvider.get(), createIncidentRequestProvider.get());
  }

  // Does the same as the constructor and performs no checks, so a null provider only shows up as a
  // NullPointerException when get calls it.
  public static SendRenraRoReport_Factory create(
      Provider<CrcService> crcServiceProvider, Provider<UploadImage> uploadImageProvider,
      Provider<UserService> userServiceProvider,
      Provider<CreateIncidentRequest> createIncidentRequestProvider) {
    return new SendRenraRoReport_Factory(crcServiceProvider, uploadImageProvider, userServiceProvider, createIncidentRequestProvider);
  }

  // Parameter order must match the SendRenraRoReport constructor, since the arguments are
  // passed by position.
  public static SendRenraRoReport newInstance(CrcService crcService,
      UploadImage uploadImage, UserService userService,
      CreateIncidentRequest createIncidentRequest) {
    return new SendRenraRoReport(crcService, uploadImage, userService, createIncidentRequest);
  }
}
