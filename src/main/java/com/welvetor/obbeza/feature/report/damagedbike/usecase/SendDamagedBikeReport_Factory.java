/*
 * Builds SendDamagedBikeReport for the Dagger graph from providers of CreateIncidentRequest,
 * CrcService and UserService. The constructor and create() only store these three providers. get()
 * asks each provider for one instance and passes them through newInstance to the
 * SendDamagedBikeReport constructor. Nothing is cached, so every get() yields a new object.
 */
package com.welvetor.obbeza.feature.report.damagedbike.usecase;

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
public final class SendDamagedBikeReport_Factory implements Factory<SendDamagedBikeReport> {
  public final Provider<CreateIncidentRequest> requestProvider;

  public final Provider<CrcService> crcServiceProvider;

  public final Provider<UserService> userServiceProvider;

  public SendDamagedBikeReport_Factory(Provider<CreateIncidentRequest> requestProvider,
      Provider<CrcService> crcServiceProvider, Provider<UserService> userServiceProvider) {
    this.requestProvider = requestProvider;
    this.crcServiceProvider = crcServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public SendDamagedBikeReport get() {
    // Each provider is asked on every call. The argument order must match newInstance and the
    // constructor it wraps: request first, then CRC service, then user service.
    return newInstance(requestProvider.get(), crcServiceProvider.get(), userServiceProvider.get());
  }

  public static SendDamagedBikeReport_Factory create(Provider<CreateIncidentRequest> requestProvider,
      Provider<CrcService> crcServiceProvider, Provider<UserService> userServiceProvider) {
    return new SendDamagedBikeReport_Factory(requestProvider, crcServiceProvider, userServiceProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the object without going through
   * providers.
   */
  public static SendDamagedBikeReport newInstance(CreateIncidentRequest request, CrcService crcService,
      UserService userService) {
    return new SendDamagedBikeReport(request, crcService, userService);
  }
}
