/*
 * Builds SendAnomalyZalsaRio objects for dependency injection. The component hands in three
 * providers, and each get() pulls one CreateIncidentRequest, one CrcService and one UserService
 * from them and passes them to the constructor through newInstance. create and the constructor
 * only store the providers, so nothing is fetched until get() runs. newInstance can also be called
 * directly when the three dependencies are already at hand.
 */
package com.welvetor.obbeza.feature.report.sellarel.usecase;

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
public final class SendAnomalyZalsaRio_Factory implements Factory<SendAnomalyZalsaRio> {
  // Providers are read on every get(), so each call yields a new SendAnomalyZalsaRio with
  // freshly requested dependencies.
  public final Provider<CreateIncidentRequest> createIncidentRequestProvider;

  public final Provider<CrcService> crcServiceProvider;

  public final Provider<UserService> userServiceProvider;

  public SendAnomalyZalsaRio_Factory(
      Provider<CreateIncidentRequest> createIncidentRequestProvider,
      Provider<CrcService> crcServiceProvider, Provider<UserService> userServiceProvider) {
    this.createIncidentRequestProvider = createIncidentRequestProvider;
    this.crcServiceProvider = crcServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public SendAnomalyZalsaRio get() {
    // Java evaluates arguments left to right, so the providers are asked in the order incident
    // request, CrcService, UserService. If an earlier one throws, the later ones are never asked.
    return newInstance(createIncidentRequestProvider.get(), crcServiceProvider.get(), userServiceProvider.get());
  }

  public static SendAnomalyZalsaRio_Factory create(
      Provider<CreateIncidentRequest> createIncidentRequestProvider,
      Provider<CrcService> crcServiceProvider, Provider<UserService> userServiceProvider) {
    return new SendAnomalyZalsaRio_Factory(createIncidentRequestProvider, crcServiceProvider, userServiceProvider);
  }

  public static SendAnomalyZalsaRio newInstance(CreateIncidentRequest createIncidentRequest,
      CrcService crcService, UserService userService) {
    return new SendAnomalyZalsaRio(createIncidentRequest, crcService, userService);
  }
}
