/*
 * Supplies PermissionUseCase objects to Dagger. Each get() call asks the held provider for a
 * PermissionRepository and builds a new use case around it, so two calls give two distinct use
 * cases.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.PermissionRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionUseCase_Factory implements Factory<PermissionUseCase> {
  public final Provider<PermissionRepository> repositoryProvider;

  public PermissionUseCase_Factory(Provider<PermissionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PermissionUseCase get() {
    // The repository is resolved here rather than in the constructor, so nothing is fetched until
    // a use case is actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static PermissionUseCase_Factory create(Provider<PermissionRepository> repositoryProvider) {
    return new PermissionUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a repository; the provider is not involved.
   */
  public static PermissionUseCase newInstance(PermissionRepository repository) {
    return new PermissionUseCase(repository);
  }
}
