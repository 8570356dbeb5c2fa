/*
 * Creates SavServiceFactory from a SavRestClient provider, the middle link in a chain where
 * SavRestClient_Factory produces the client and SavApiImpl_Factory consumes the service factory.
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
public final class SavServiceFactory_Factory implements Factory<SavServiceFactory> {
  public final Provider<SavRestClient> clientProvider;

  public SavServiceFactory_Factory(Provider<SavRestClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public SavServiceFactory get() {
    // The client is requested from its provider at this point, not in the constructor, so building
    // this factory never triggers client construction.
    return newInstance(clientProvider.get());
  }

  public static SavServiceFactory_Factory create(Provider<SavRestClient> clientProvider) {
    return new SavServiceFactory_Factory(clientProvider);
  }

  public static SavServiceFactory newInstance(SavRestClient client) {
    return new SavServiceFactory(client);
  }
}
