/*
 * Builds UgapEntryPointProvider objects from a binder and an SDK readiness listener, each drawn
 * from its own Provider. create() and the constructor only store the two Providers; get() resolves
 * them and passes the results to newInstance(), which calls the constructor.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here as metadata; get() caches nothing and builds a new
 * entry-point provider on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UgapEntryPointProvider_Factory implements Factory<UgapEntryPointProvider> {
  public final Provider<UgapBinder> binderProvider;

  public final Provider<UgapSdkReadinessListener> sdkReadinessListenerProvider;

  public UgapEntryPointProvider_Factory(Provider<UgapBinder> binderProvider,
      Provider<UgapSdkReadinessListener> sdkReadinessListenerProvider) {
    this.binderProvider = binderProvider;
    this.sdkReadinessListenerProvider = sdkReadinessListenerProvider;
  }

  @Override
  public UgapEntryPointProvider get() {
    // Java evaluates arguments left to right, so the binder is resolved before the listener.
    return newInstance(binderProvider.get(), sdkReadinessListenerProvider.get());
  }

  public static UgapEntryPointProvider_Factory create(Provider<UgapBinder> binderProvider,
      Provider<UgapSdkReadinessListener> sdkReadinessListenerProvider) {
    return new UgapEntryPointProvider_Factory(binderProvider, sdkReadinessListenerProvider);
  }

  public static UgapEntryPointProvider newInstance(UgapBinder binder,
      UgapSdkReadinessListener sdkReadinessListener) {
    return new UgapEntryPointProvider(binder, sdkReadinessListener);
  }
}
