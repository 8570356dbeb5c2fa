/*
 * Supplies SeInitialRequirementsUseCase to Dagger with an NFC status repository, a secure element
 * support type repository and a retry requirements check use case. get resolves the three
 * providers in field order and hands the results to newInstance, which invokes the constructor.
 * The retry check arrives through a Provider just like the repositories, so this factory does not
 * depend on how that use case is built. Only the provider references are held, and every get
 * builds a new use case.
 */
package fr.velbemex.sdkidfm.domain.initialization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeInitialRequirementsUseCase_Factory implements Factory<SeInitialRequirementsUseCase> {
  public final Provider<NfcStatusRepository> nfcStatusRepositoryProvider;

  public final Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider;

  /**
   * A use case rather than a repository, injected the same way as the two repositories above.
   */
  public final Provider<RetryRequirementsCheckUseCase> retryRequirementsCheckUseCaseProvider;

  public SeInitialRequirementsUseCase_Factory(
      Provider<NfcStatusRepository> nfcStatusRepositoryProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider,
      Provider<RetryRequirementsCheckUseCase> retryRequirementsCheckUseCaseProvider) {
    this.nfcStatusRepositoryProvider = nfcStatusRepositoryProvider;
    this.secureElementSupportTypeRepositoryProvider = secureElementSupportTypeRepositoryProvider;
    this.retryRequirementsCheckUseCaseProvider = retryRequirementsCheckUseCaseProvider;
  }

  /**
   * Consults each provider exactly once per call and caches nothing, so two get calls produce two
   * separate use case objects.
   */
  @Override
  public SeInitialRequirementsUseCase get() {
    return newInstance(nfcStatusRepositoryProvider.get(), secureElementSupportTypeRepositoryProvider.get(), retryRequirementsCheckUseCaseProvider.get());
  }

  /**
   * Wraps the three providers without resolving them; resolution waits until get.
   */
  public static SeInitialRequirementsUseCase_Factory create(
      Provider<NfcStatusRepository> nfcStatusRepositoryProvider,
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider,
      Provider<RetryRequirementsCheckUseCase> retryRequirementsCheckUseCaseProvider) {
    return new SeInitialRequirementsUseCase_Factory(nfcStatusRepositoryProvider, secureElementSupportTypeRepositoryProvider, retryRequirementsCheckUseCaseProvider);
  }

  /**
   * Also callable directly with concrete dependencies, for example to build the use case without a
   * component.
   */
  public static SeInitialRequirementsUseCase newInstance(
      NfcStatusRepository nfcStatusRepository,
      SecureElementSupportTypeRepository secureElementSupportTypeRepository,
      RetryRequirementsCheckUseCase retryRequirementsCheckUseCase) {
    return new SeInitialRequirementsUseCase(nfcStatusRepository, secureElementSupportTypeRepository, retryRequirementsCheckUseCase);
  }
}
