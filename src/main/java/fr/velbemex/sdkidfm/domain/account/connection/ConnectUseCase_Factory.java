/*
 * Builds ConnectUseCase objects for Dagger from a single Provider of ConnectionRepository.
 * create() wraps the provider in a new factory, and get() pulls a repository from it and passes it
 * to newInstance(), which calls the ConnectUseCase constructor.
 */
package fr.velbemex.sdkidfm.domain.account.connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectUseCase_Factory implements Factory<ConnectUseCase> {
  public final Provider<ConnectionRepository> connectionRepositoryProvider;

  public ConnectUseCase_Factory(Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public ConnectUseCase get() {
    // The provider is queried again on each get(). A null provider given to the constructor fails
    // only here, with a NullPointerException.
    return newInstance(connectionRepositoryProvider.get());
  }

  public static ConnectUseCase_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new ConnectUseCase_Factory(connectionRepositoryProvider);
  }

  public static ConnectUseCase newInstance(ConnectionRepository connectionRepository) {
    return new ConnectUseCase(connectionRepository);
  }
}
