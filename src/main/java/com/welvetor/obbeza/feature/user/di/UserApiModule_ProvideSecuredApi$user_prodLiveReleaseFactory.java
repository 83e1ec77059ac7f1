/*
 * Builds the SecuredApi binding from UserApiModule using a Retrofit builder, an OkHttp client
 * builder and a BasicApiInterceptor. It differs from the other interceptor-taking UserApiModule
 * factories, which take a UserAuthenticationInterceptor. The module and providers are fixed when
 * the factory is constructed, and each get() reads all three providers once. The Singleton scope
 * metadata describes the binding, and this class stores no built API.
 */
package com.welvetor.obbeza.feature.user.di;

import com.welvetor.obbeza.core.network.interceptor.BasicApiInterceptor;
import com.welvetor.obbeza.feature.user.service.api.SecuredApi;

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
public final class UserApiModule_ProvideSecuredApi$user_prodLiveReleaseFactory implements Factory<SecuredApi> {
  public final UserApiModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  /**
   * Supplies a BasicApiInterceptor, not the UserAuthenticationInterceptor used by the
   * AuthenticatedUserApi and CheckApi factories.
   */
  public final Provider<BasicApiInterceptor> interceptorProvider;

  public UserApiModule_ProvideSecuredApi$user_prodLiveReleaseFactory(UserApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<BasicApiInterceptor> interceptorProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public SecuredApi get() {
    // Provider values are fetched in parameter order on every call and passed straight through.
    return provideSecuredApi$user_prodLiveRelease(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), interceptorProvider.get());
  }

  public static UserApiModule_ProvideSecuredApi$user_prodLiveReleaseFactory create(
      UserApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<BasicApiInterceptor> interceptorProvider) {
    // A plain constructor call with no argument checks.
    return new UserApiModule_ProvideSecuredApi$user_prodLiveReleaseFactory(module, retrofitBuilderProvider, okHttpClientBuilderProvider, interceptorProvider);
  }

  public static SecuredApi provideSecuredApi$user_prodLiveRelease(UserApiModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder,
      BasicApiInterceptor interceptor) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSecuredApi$user_prodLiveRelease(retrofitBuilder, okHttpClientBuilder, interceptor));
  }
}
