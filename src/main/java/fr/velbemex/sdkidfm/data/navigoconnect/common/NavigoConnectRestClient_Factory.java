/*
 * Supplies NavigoConnectRestClient instances, built from an Application, a HeaderConfigInterceptor
 * and a NavigoConnectHttpResponseErrorInterceptor obtained from three providers. Each get()
 * resolves the three in that order and passes them to the client constructor, producing a new
 * client per call.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.common;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.data.NavigoConnectHttpResponseErrorInterceptor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigoConnectRestClient_Factory implements Factory<NavigoConnectRestClient> {
  public final Provider<Application> applicationProvider;

  /**
   * HeaderConfigInterceptor's constructor, as used by its own factory in this package, takes an
   * Application and a NavigoConnectSharedPreferences, so resolving this provider can pull those in
   * as well.
   */
  public final Provider<HeaderConfigInterceptor> headerConfigInterceptorProvider;

  public final Provider<NavigoConnectHttpResponseErrorInterceptor> responseErrorInterceptorProvider;

  public NavigoConnectRestClient_Factory(Provider<Application> applicationProvider,
      Provider<HeaderConfigInterceptor> headerConfigInterceptorProvider,
      Provider<NavigoConnectHttpResponseErrorInterceptor> responseErrorInterceptorProvider) {
    this.applicationProvider = applicationProvider;
    this.headerConfigInterceptorProvider = headerConfigInterceptorProvider;
    this.responseErrorInterceptorProvider = responseErrorInterceptorProvider;
  }

  @Override
  public NavigoConnectRestClient get() {
    // The Application is resolved before both interceptors; if either interceptor provider throws,
    // the call ends without a client.
    return newInstance(applicationProvider.get(), headerConfigInterceptorProvider.get(), responseErrorInterceptorProvider.get());
  }

  public static NavigoConnectRestClient_Factory create(Provider<Application> applicationProvider,
      Provider<HeaderConfigInterceptor> headerConfigInterceptorProvider,
      Provider<NavigoConnectHttpResponseErrorInterceptor> responseErrorInterceptorProvider) {
    return new NavigoConnectRestClient_Factory(applicationProvider, headerConfigInterceptorProvider, responseErrorInterceptorProvider);
  }

  /**
   * Accepts already-built interceptors, for callers that do not go through providers.
   */
  public static NavigoConnectRestClient newInstance(Application application,
      HeaderConfigInterceptor headerConfigInterceptor,
      NavigoConnectHttpResponseErrorInterceptor responseErrorInterceptor) {
    return new NavigoConnectRestClient(application, headerConfigInterceptor, responseErrorInterceptor);
  }
}
