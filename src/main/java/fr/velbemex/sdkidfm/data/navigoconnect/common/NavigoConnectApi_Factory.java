/*
 * Supplies NavigoConnectApi instances by resolving one NavigoConnectService from its provider on
 * every get() and wrapping it in a new api object.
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
public final class NavigoConnectApi_Factory implements Factory<NavigoConnectApi> {
  public final Provider<NavigoConnectService> serviceProvider;

  public NavigoConnectApi_Factory(Provider<NavigoConnectService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NavigoConnectApi get() {
    // Nothing is stored between calls, so each get() asks the service provider again.
    return newInstance(serviceProvider.get());
  }

  public static NavigoConnectApi_Factory create(Provider<NavigoConnectService> serviceProvider) {
    return new NavigoConnectApi_Factory(serviceProvider);
  }

  /**
   * Usable without a provider when the service is already at hand.
   */
  public static NavigoConnectApi newInstance(NavigoConnectService service) {
    return new NavigoConnectApi(service);
  }
}
