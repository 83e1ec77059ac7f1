/*
 * Builds ResetPasswordServiceRemote objects from three providers: a SafeHttpCaller, the
 * ResetPasswordApi and a CreateResetPasswordRequest. create and the constructor only store the
 * providers. Each get() reads all three, in that order, and passes them to the constructor via
 * newInstance, so nothing is fetched before the first get(). The factory keeps no instance, so any
 * sharing of the service, or of the API it receives, depends on the providers handed in.
 */
package com.welvetor.obbeza.feature.resetpassword.service;

import com.welvetor.obbeza.core.network.SafeHttpCaller;
import com.welvetor.obbeza.feature.resetpassword.service.api.ResetPasswordApi;
import com.welvetor.obbeza.feature.resetpassword.usecase.CreateResetPasswordRequest;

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
public final class ResetPasswordServiceRemote_Factory implements Factory<ResetPasswordServiceRemote> {
  public final Provider<SafeHttpCaller> safeHttpCallerProvider;

  public final Provider<ResetPasswordApi> resetPasswordApiProvider;

  public final Provider<CreateResetPasswordRequest> createResetPasswordRequestProvider;

  public ResetPasswordServiceRemote_Factory(Provider<SafeHttpCaller> safeHttpCallerProvider,
      Provider<ResetPasswordApi> resetPasswordApiProvider,
      Provider<CreateResetPasswordRequest> createResetPasswordRequestProvider) {
    this.safeHttpCallerProvider = safeHttpCallerProvider;
    this.resetPasswordApiProvider = resetPasswordApiProvider;
    this.createResetPasswordRequestProvider = createResetPasswordRequestProvider;
  }

  @Override
  public ResetPasswordServiceRemote get() {
    // If any provider throws, the providers after it are not asked and no service is built.
    return newInstance(safeHttpCallerProvider.get(), resetPasswordApiProvider.get(), createResetPasswordRequestProvider.get());
  }

  public static ResetPasswordServiceRemote_Factory create(
      Provider<SafeHttpCaller> safeHttpCallerProvider,
      Provider<ResetPasswordApi> resetPasswordApiProvider,
      Provider<CreateResetPasswordRequest> createResetPasswordRequestProvider) {
    return new ResetPasswordServiceRemote_Factory(safeHttpCallerProvider, resetPasswordApiProvider, createResetPasswordRequestProvider);
  }

  public static ResetPasswordServiceRemote newInstance(SafeHttpCaller safeHttpCaller,
      ResetPasswordApi resetPasswordApi, CreateResetPasswordRequest createResetPasswordRequest) {
    // newInstance skips the providers, so callers holding ready-made dependencies can build the
    // service directly.
    return new ResetPasswordServiceRemote(safeHttpCaller, resetPasswordApi, createResetPasswordRequest);
  }
}
