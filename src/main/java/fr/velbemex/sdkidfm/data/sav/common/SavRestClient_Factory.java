/*
 * Builds SavRestClient from the Application, the HeaderConfigInterceptor, the SAV HTTP error
 * interceptor and the SDK configurations repository. The four providers are stored at construction
 * and resolved together, in that order, each time get runs; newInstance offers the same
 * construction for callers holding ready values.
 */
package fr.velbemex.sdkidfm.data.sav.common;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.data.SavHttpResponseErrorInterceptor;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.SdkConfigurationsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavRestClient_Factory implements Factory<SavRestClient> {
  public final Provider<Application> applicationProvider;

  // A HeaderConfigInterceptor_Factory fits here, because a Dagger Factory is itself a Provider,
  // linking this client to that interceptor's construction.
  public final Provider<HeaderConfigInterceptor> interceptorProvider;

  public final Provider<SavHttpResponseErrorInterceptor> errorInterceptorProvider;

  public final Provider<SdkConfigurationsRepository> repositoryProvider;

  public SavRestClient_Factory(Provider<Application> applicationProvider,
      Provider<HeaderConfigInterceptor> interceptorProvider,
      Provider<SavHttpResponseErrorInterceptor> errorInterceptorProvider,
      Provider<SdkConfigurationsRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.interceptorProvider = interceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SavRestClient get() {
    // Every call resolves all four providers again and constructs a new client, so a caller that
    // wants one shared client has to keep the returned value.
    return newInstance(applicationProvider.get(), interceptorProvider.get(), errorInterceptorProvider.get(), repositoryProvider.get());
  }

  public static SavRestClient_Factory create(Provider<Application> applicationProvider,
      Provider<HeaderConfigInterceptor> interceptorProvider,
      Provider<SavHttpResponseErrorInterceptor> errorInterceptorProvider,
      Provider<SdkConfigurationsRepository> repositoryProvider) {
    return new SavRestClient_Factory(applicationProvider, interceptorProvider, errorInterceptorProvider, repositoryProvider);
  }

  public static SavRestClient newInstance(Application application,
      HeaderConfigInterceptor interceptor, SavHttpResponseErrorInterceptor errorInterceptor,
      SdkConfigurationsRepository repository) {
    return new SavRestClient(application, interceptor, errorInterceptor, repository);
  }
}
