/*
 * Builds InitializeUseCase for Dagger from three repositories: NFC initialization, secure element
 * support type and NFC source type status. create wraps the providers, get resolves them in field
 * order, and newInstance passes the resolved objects to the use case constructor. No resolved
 * dependency is kept between calls, so each get yields a new use case with freshly obtained
 * dependencies.
 */
package fr.velbemex.sdkidfm.domain.install;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcInitializationRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSourceTypeStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InitializeUseCase_Factory implements Factory<InitializeUseCase> {
  /**
   * The three fields are final and set once in the constructor, so a factory instance always
   * resolves from the same providers.
   */
  public final Provider<NfcInitializationRepository> nfcInitializationRepositoryProvider;

  public final Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider;

  public final Provider<NfcSourceTypeStatusRepository> nfcSourceTypeStatusRepositoryProvider;

  public InitializeUseCase_Factory(
      Provider<NfcInitializationRepository> nfcInitializationRepositoryProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider,
      Provider<NfcSourceTypeStatusRepository> nfcSourceTypeStatusRepositoryProvider) {
    this.nfcInitializationRepositoryProvider = nfcInitializationRepositoryProvider;
    this.secureElementSupportTypeRepositoryProvider = secureElementSupportTypeRepositoryProvider;
    this.nfcSourceTypeStatusRepositoryProvider = nfcSourceTypeStatusRepositoryProvider;
  }

  /**
   * Argument order follows the constructor: initialization repository, then support type
   * repository, then source type status repository.
   */
  @Override
  public InitializeUseCase get() {
    return newInstance(nfcInitializationRepositoryProvider.get(), secureElementSupportTypeRepositoryProvider.get(), nfcSourceTypeStatusRepositoryProvider.get());
  }

  /**
   * Static creation path for components; it stores the providers without calling get on them.
   */
  public static InitializeUseCase_Factory create(
      Provider<NfcInitializationRepository> nfcInitializationRepositoryProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider,
      Provider<NfcSourceTypeStatusRepository> nfcSourceTypeStatusRepositoryProvider) {
    return new InitializeUseCase_Factory(nfcInitializationRepositoryProvider, secureElementSupportTypeRepositoryProvider, nfcSourceTypeStatusRepositoryProvider);
  }

  /**
   * Performs the construction itself and adds no checks, so a null argument reaches the use case
   * constructor as is.
   */
  public static InitializeUseCase newInstance(
      NfcInitializationRepository nfcInitializationRepository,
      SecureElementSupportTypeRepository secureElementSupportTypeRepository,
      NfcSourceTypeStatusRepository nfcSourceTypeStatusRepository) {
    return new InitializeUseCase(nfcInitializationRepository, secureElementSupportTypeRepository, nfcSourceTypeStatusRepository);
  }
}
