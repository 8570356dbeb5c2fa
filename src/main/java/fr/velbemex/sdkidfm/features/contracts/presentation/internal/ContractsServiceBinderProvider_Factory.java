/*
 * Dagger factory that builds a ContractsServiceBinderProvider from the Application held by an
 * injected Provider. The graph calls create once to wrap that provider, then calls get whenever it
 * needs an instance. newInstance builds one directly from an Application the caller already holds.
 */
package fr.velbemex.sdkidfm.features.contracts.presentation.internal;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContractsServiceBinderProvider_Factory implements Factory<ContractsServiceBinderProvider> {
  public final Provider<Application> applicationProvider;

  public ContractsServiceBinderProvider_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContractsServiceBinderProvider get() {
    // Nothing is cached here: every get call asks the provider for the Application again and
    // constructs a fresh ContractsServiceBinderProvider.
    return newInstance(applicationProvider.get());
  }

  public static ContractsServiceBinderProvider_Factory create(
      Provider<Application> applicationProvider) {
    return new ContractsServiceBinderProvider_Factory(applicationProvider);
  }

  public static ContractsServiceBinderProvider newInstance(Application application) {
    return new ContractsServiceBinderProvider(application);
  }
}
