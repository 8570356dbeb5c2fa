/*
 * Supplies NavigoConnectServiceFactory instances by taking a NavigoConnectRestClient from the
 * stored provider on each get() and passing it to the service factory constructor.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigoConnectServiceFactory_Factory implements Factory<NavigoConnectServiceFactory> {
  public final Provider<NavigoConnectRestClient> restClientProvider;

  public NavigoConnectServiceFactory_Factory(Provider<NavigoConnectRestClient> restClientProvider) {
    this.restClientProvider = restClientProvider;
  }

  @Override
  public NavigoConnectServiceFactory get() {
    // No client is cached here; every call asks the provider again and constructs a new service
    // factory around the returned client.
    return newInstance(restClientProvider.get());
  }

  public static NavigoConnectServiceFactory_Factory create(
      Provider<NavigoConnectRestClient> restClientProvider) {
    return new NavigoConnectServiceFactory_Factory(restClientProvider);
  }

  public static NavigoConnectServiceFactory newInstance(NavigoConnectRestClient restClient) {
    return new NavigoConnectServiceFactory(restClient);
  }
}
