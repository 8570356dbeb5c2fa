/*
 * Produces SavApiImpl from a SavServiceFactory, holding a provider so the service factory is
 * fetched each time get runs rather than when this factory is built.
 */
package fr.velbemex.sdkidfm.data.sav.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavApiImpl_Factory implements Factory<SavApiImpl> {
  // Stored without a null check; a null provider fails, with a NullPointerException, only when get
  // is called.
  public final Provider<SavServiceFactory> serviceFactoryProvider;

  public SavApiImpl_Factory(Provider<SavServiceFactory> serviceFactoryProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public SavApiImpl get() {
    return newInstance(serviceFactoryProvider.get());
  }

  public static SavApiImpl_Factory create(Provider<SavServiceFactory> serviceFactoryProvider) {
    return new SavApiImpl_Factory(serviceFactoryProvider);
  }

  public static SavApiImpl newInstance(SavServiceFactory serviceFactory) {
    return new SavApiImpl(serviceFactory);
  }
}
