/*
 * Builds SisOkHttpClientProvider objects for Dagger from three providers: the Application, a
 * HeaderConfigInterceptor and a SisHttpResponseErrorInterceptor. create() stores the providers,
 * and get() resolves them in that order. newInstance then calls the constructor with the values.
 * The built object is the client input type that SisRetrofitProvider_Factory takes.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.api;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.data.SisHttpResponseErrorInterceptor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SisOkHttpClientProvider_Factory implements Factory<SisOkHttpClientProvider> {
  public final Provider<Application> applicationProvider;

  // The two interceptors come from separate providers, so each get() may receive new interceptor
  // objects unless their bindings are scoped.
  public final Provider<HeaderConfigInterceptor> headerConfigInterceptorProvider;

  public final Provider<SisHttpResponseErrorInterceptor> responseErrorInterceptorProvider;

  public SisOkHttpClientProvider_Factory(Provider<Application> applicationProvider,
      Provider<HeaderConfigInterceptor> headerConfigInterceptorProvider,
      Provider<SisHttpResponseErrorInterceptor> responseErrorInterceptorProvider) {
    this.applicationProvider = applicationProvider;
    this.headerConfigInterceptorProvider = headerConfigInterceptorProvider;
    this.responseErrorInterceptorProvider = responseErrorInterceptorProvider;
  }

  // Nothing is cached: every call resolves all three providers and returns a new
  // SisOkHttpClientProvider.
  @Override
  public SisOkHttpClientProvider get() {
    return newInstance(applicationProvider.get(), headerConfigInterceptorProvider.get(), responseErrorInterceptorProvider.get());
  }

  public static SisOkHttpClientProvider_Factory create(
      Provider<Application> applicationProvider,
      Provider<HeaderConfigInterceptor> headerConfigInterceptorProvider,
      Provider<SisHttpResponseErrorInterceptor> responseErrorInterceptorProvider) {
    return new SisOkHttpClientProvider_Factory(applicationProvider, headerConfigInterceptorProvider, responseErrorInterceptorProvider);
  }

  public static SisOkHttpClientProvider newInstance(Application application,
      HeaderConfigInterceptor headerConfigInterceptor,
      SisHttpResponseErrorInterceptor responseErrorInterceptor) {
    return new SisOkHttpClientProvider(application, headerConfigInterceptor, responseErrorInterceptor);
  }
}
