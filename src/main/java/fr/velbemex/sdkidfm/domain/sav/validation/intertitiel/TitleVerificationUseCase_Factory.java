/*
 * Creates TitleVerificationUseCase objects from two providers, one for the contracts repository
 * and one for a SavValidationUseCase. create only stores the providers. get resolves both and
 * passes them to newInstance, which calls the constructor. The validation use case is obtained
 * when get runs, not when the factory is built.
 */
package fr.velbemex.sdkidfm.domain.sav.validation.intertitiel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.contracts.ContractsRepository;
import fr.velbemex.sdkidfm.domain.sav.validation.SavValidationUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TitleVerificationUseCase_Factory implements Factory<TitleVerificationUseCase> {
  public final Provider<ContractsRepository> contractsRepositoryProvider;

  public final Provider<SavValidationUseCase> savValidationUseCaseProvider;

  public TitleVerificationUseCase_Factory(
      Provider<ContractsRepository> contractsRepositoryProvider,
      Provider<SavValidationUseCase> savValidationUseCaseProvider) {
    this.contractsRepositoryProvider = contractsRepositoryProvider;
    this.savValidationUseCaseProvider = savValidationUseCaseProvider;
  }

  @Override
  public TitleVerificationUseCase get() {
    // Both providers are read in constructor order on each call, so every returned object is built
    // from newly requested dependencies.
    return newInstance(contractsRepositoryProvider.get(), savValidationUseCaseProvider.get());
  }

  public static TitleVerificationUseCase_Factory create(
      Provider<ContractsRepository> contractsRepositoryProvider,
      Provider<SavValidationUseCase> savValidationUseCaseProvider) {
    return new TitleVerificationUseCase_Factory(contractsRepositoryProvider, savValidationUseCaseProvider);
  }

  public static TitleVerificationUseCase newInstance(ContractsRepository contractsRepository,
      SavValidationUseCase savValidationUseCase) {
    // Argument order must match the TitleVerificationUseCase constructor: contracts repository
    // first, then the validation use case.
    return new TitleVerificationUseCase(contractsRepository, savValidationUseCase);
  }
}
