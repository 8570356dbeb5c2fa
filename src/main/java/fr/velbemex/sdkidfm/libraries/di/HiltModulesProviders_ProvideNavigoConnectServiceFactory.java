/*
 * Supplies the NavigoConnectService by resolving a NavigoConnectServiceFactory from its provider
 * and passing it to the module's provideNavigoConnectService, then null-checking the result. The
 * ScopeMetadata names javax.inject.Singleton, but the factory holds no instance of the service.
 * Each get resolves the service factory and calls the module again.
 */
package fr.velbemex.sdkidfm.libraries.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectService;
import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectServiceFactory;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HiltModulesProviders_ProvideNavigoConnectServiceFactory implements Factory<NavigoConnectService> {
  public final HiltModulesProviders module;

  /**
   * Read only inside get, so building this factory does not build a NavigoConnectServiceFactory.
   */
  public final Provider<NavigoConnectServiceFactory> serviceFactoryProvider;

  public HiltModulesProviders_ProvideNavigoConnectServiceFactory(HiltModulesProviders module,
      Provider<NavigoConnectServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public NavigoConnectService get() {
    // The service factory is resolved before the module call because provideNavigoConnectService
    // takes it as its only argument.
    return provideNavigoConnectService(module, serviceFactoryProvider.get());
  }

  public static HiltModulesProviders_ProvideNavigoConnectServiceFactory create(
      HiltModulesProviders module,
      Provider<NavigoConnectServiceFactory> serviceFactoryProvider) {
    return new HiltModulesProviders_ProvideNavigoConnectServiceFactory(module, serviceFactoryProvider);
  }

  public static NavigoConnectService provideNavigoConnectService(HiltModulesProviders instance,
      NavigoConnectServiceFactory serviceFactory) {
    // A null from the module method becomes a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigoConnectService(serviceFactory));
  }
}
