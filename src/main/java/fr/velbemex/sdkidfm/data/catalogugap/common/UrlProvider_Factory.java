/*
 * Dagger factory for UrlProvider, which needs both the Application and an
 * SdkConfigurationsRepository; each get() resolves both providers and builds a new UrlProvider
 * through newInstance.
 */
package fr.velbemex.sdkidfm.data.catalogugap.common;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.SdkConfigurationsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UrlProvider_Factory implements Factory<UrlProvider> {
  public final Provider<Application> applicationProvider;

  public final Provider<SdkConfigurationsRepository> repositoryProvider;

  public UrlProvider_Factory(Provider<Application> applicationProvider,
      Provider<SdkConfigurationsRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UrlProvider get() {
    // Java evaluates arguments left to right, so the Application is fetched before the repository;
    // this order matches the UrlProvider constructor parameters.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  // Keeps the two providers unresolved until get() runs, so nothing is built at creation time.
  public static UrlProvider_Factory create(Provider<Application> applicationProvider,
      Provider<SdkConfigurationsRepository> repositoryProvider) {
    return new UrlProvider_Factory(applicationProvider, repositoryProvider);
  }

  public static UrlProvider newInstance(Application application,
      SdkConfigurationsRepository repository) {
    return new UrlProvider(application, repository);
  }
}
