/*
 * Builds NavigationManager objects for Dagger. get asks the stored ConnectUseCase provider for a
 * value and passes it to newInstance. Nothing is cached here, so each call to get constructs a new
 * manager.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.account.connection.ConnectUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationManager_Factory implements Factory<NavigationManager> {
  public final Provider<ConnectUseCase> connectUseCaseProvider;

  public NavigationManager_Factory(Provider<ConnectUseCase> connectUseCaseProvider) {
    this.connectUseCaseProvider = connectUseCaseProvider;
  }

  @Override
  public NavigationManager get() {
    return newInstance(connectUseCaseProvider.get());
  }

  public static NavigationManager_Factory create(Provider<ConnectUseCase> connectUseCaseProvider) {
    return new NavigationManager_Factory(connectUseCaseProvider);
  }

  /**
   * Constructs the manager directly from a ConnectUseCase the caller already holds, with no
   * provider involved.
   */
  public static NavigationManager newInstance(ConnectUseCase connectUseCase) {
    return new NavigationManager(connectUseCase);
  }
}
