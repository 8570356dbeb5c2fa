/*
 * Creates NavigationManager objects from a ConnectUseCase provider. get() fetches a use case and
 * passes it to newInstance, which calls the constructor.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.common;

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

  /**
   * Builds a new NavigationManager on every call, and nothing here caches it.
   */
  @Override
  public NavigationManager get() {
    return newInstance(connectUseCaseProvider.get());
  }

  public static NavigationManager_Factory create(
      Provider<ConnectUseCase> connectUseCaseProvider) {
    return new NavigationManager_Factory(connectUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds a ConnectUseCase can build a manager without a
   * provider.
   */
  public static NavigationManager newInstance(ConnectUseCase connectUseCase) {
    return new NavigationManager(connectUseCase);
  }
}
