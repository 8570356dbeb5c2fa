/*
 * Builds NavigoConnectConnectionRepository objects from a data source and a manager, each fetched
 * through its own Provider. The providers are stored at construction and read only when get()
 * runs, so the repository receives whatever each provider returns at that moment. get() itself
 * keeps no instance between calls.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectDataSource;
import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigoConnectConnectionRepository_Factory implements Factory<NavigoConnectConnectionRepository> {
  public final Provider<NavigoConnectDataSource> dataSourceProvider;

  public final Provider<NavigoConnectManager> managerProvider;

  public NavigoConnectConnectionRepository_Factory(Provider<NavigoConnectDataSource> dataSourceProvider,
      Provider<NavigoConnectManager> managerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public NavigoConnectConnectionRepository get() {
    // Order matters: data source first, manager second, matching the repository constructor.
    return newInstance(dataSourceProvider.get(), managerProvider.get());
  }

  public static NavigoConnectConnectionRepository_Factory create(
      Provider<NavigoConnectDataSource> dataSourceProvider, Provider<NavigoConnectManager> managerProvider) {
    return new NavigoConnectConnectionRepository_Factory(dataSourceProvider, managerProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers entirely.
   */
  public static NavigoConnectConnectionRepository newInstance(NavigoConnectDataSource dataSource,
      NavigoConnectManager manager) {
    return new NavigoConnectConnectionRepository(dataSource, manager);
  }
}
