/*
 * Supplies DeviceConfigurationApi by calling a method on an ApiModule instance, passing it a
 * Retrofit builder, an OkHttpClient builder and a BasicApiInterceptor taken from providers. The
 * module object is held directly, not through a provider, because the call needs that particular
 * instance. The singleton scope in the annotation is metadata for the component; this factory
 * caches nothing, so each get() calls the module method again.
 */
package com.welvetor.obbeza.feature.payment.service.di;

import com.welvetor.obbeza.core.network.interceptor.BasicApiInterceptor;
import com.welvetor.obbeza.feature.payment.service.api.DeviceConfigurationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvideDeviceConfigurationApi$payment_prodLiveReleaseFactory implements Factory<DeviceConfigurationApi> {
  public final ApiModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public final Provider<BasicApiInterceptor> basicApiInterceptorProvider;

  public ApiModule_ProvideDeviceConfigurationApi$payment_prodLiveReleaseFactory(ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<BasicApiInterceptor> basicApiInterceptorProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.basicApiInterceptorProvider = basicApiInterceptorProvider;
  }

  @Override
  public DeviceConfigurationApi get() {
    // Each call fetches fresh values from the three providers before invoking the module, then
    // passes them on in the same order as the module method's parameters.
    return provideDeviceConfigurationApi$payment_prodLiveRelease(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), basicApiInterceptorProvider.get());
  }

  public static ApiModule_ProvideDeviceConfigurationApi$payment_prodLiveReleaseFactory create(
      ApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<BasicApiInterceptor> basicApiInterceptorProvider) {
    return new ApiModule_ProvideDeviceConfigurationApi$payment_prodLiveReleaseFactory(module, retrofitBuilderProvider, okHttpClientBuilderProvider, basicApiInterceptorProvider);
  }

  public static DeviceConfigurationApi provideDeviceConfigurationApi$payment_prodLiveRelease(
      ApiModule instance, Retrofit.Builder retrofitBuilder,
      OkHttpClient.Builder okHttpClientBuilder, BasicApiInterceptor basicApiInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null API is never returned from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceConfigurationApi$payment_prodLiveRelease(retrofitBuilder, okHttpClientBuilder, basicApiInterceptor));
  }
}
