/*
 * Assembles UgapCalypsoIdRepository objects from an entry-point provider and a secure-element
 * support-type repository. The two dependency Providers are captured when the factory is created
 * and resolved only inside get(), so each get() call fetches its dependencies and passes them, in
 * constructor order, to newInstance().
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider;

import javax.inject.Provider;

/**
 * The scope metadata is empty, and get() caches nothing, so every get() yields a distinct
 * repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UgapCalypsoIdRepository_Factory implements Factory<UgapCalypsoIdRepository> {
  /**
   * Holds the Provider, not an entry point, so nothing is resolved until get() runs.
   */
  public final Provider<UgapEntryPointProvider> entryPointProvider;

  public final Provider<SecureElementSupportTypeRepository> supportTypeRepositoryProvider;

  public UgapCalypsoIdRepository_Factory(Provider<UgapEntryPointProvider> entryPointProvider,
      Provider<SecureElementSupportTypeRepository> supportTypeRepositoryProvider) {
    this.entryPointProvider = entryPointProvider;
    this.supportTypeRepositoryProvider = supportTypeRepositoryProvider;
  }

  @Override
  public UgapCalypsoIdRepository get() {
    return newInstance(entryPointProvider.get(), supportTypeRepositoryProvider.get());
  }

  public static UgapCalypsoIdRepository_Factory create(
      Provider<UgapEntryPointProvider> entryPointProvider,
      Provider<SecureElementSupportTypeRepository> supportTypeRepositoryProvider) {
    return new UgapCalypsoIdRepository_Factory(entryPointProvider, supportTypeRepositoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the repository without going through
   * Providers.
   */
  public static UgapCalypsoIdRepository newInstance(UgapEntryPointProvider entryPointProvider,
      SecureElementSupportTypeRepository supportTypeRepository) {
    return new UgapCalypsoIdRepository(entryPointProvider, supportTypeRepository);
  }
}
