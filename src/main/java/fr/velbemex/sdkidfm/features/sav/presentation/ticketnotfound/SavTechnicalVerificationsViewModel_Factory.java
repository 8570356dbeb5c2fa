/*
 * Builds SavTechnicalVerificationsViewModel objects for Dagger from six providers, one for each
 * constructor argument. The constructor, or the static create, stores the providers. Each call to
 * get() asks every provider for one value, in the view model's parameter order, and hands the
 * values to newInstance, which calls the view model constructor. The factory keeps no state
 * besides the providers, so each get() returns a new view model built from whatever the providers
 * return at that moment.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.domain.contracts.ContractsRepository;
import fr.velbemex.sdkidfm.domain.install.versioncode.VersionCodeRepository;
import fr.velbemex.sdkidfm.domain.purchase.SavPendingOperationUseCase;
import fr.velbemex.sdkidfm.domain.purchase.SavTitleNotFoundUseCase;
import fr.velbemex.sdkidfm.domain.sav.validation.CalypsoIdValidationUseCase;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSourceTypeStatusRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavTechnicalVerificationsViewModel_Factory implements Factory<SavTechnicalVerificationsViewModel> {
  /**
   * Each of the six provider fields is final and is read only inside get().
   */
  public final Provider<SavTitleNotFoundUseCase> titleNotFoundUseCaseProvider;

  public final Provider<SavPendingOperationUseCase> pendingOperationUseCaseProvider;

  public final Provider<CalypsoIdValidationUseCase> calypsoIdValidationUseCaseProvider;

  public final Provider<VersionCodeRepository> versionCodeRepositoryProvider;

  public final Provider<ContractsRepository> contractsRepositoryProvider;

  public final Provider<NfcSourceTypeStatusRepository> nfcSourceTypeStatusRepositoryProvider;

  /**
   * Parameter order mirrors the view model constructor. All six types differ, so putting them in
   * the wrong order fails to compile rather than wiring the wrong dependency.
   */
  public SavTechnicalVerificationsViewModel_Factory(
      Provider<SavTitleNotFoundUseCase> titleNotFoundUseCaseProvider,
      Provider<SavPendingOperationUseCase> pendingOperationUseCaseProvider,
      Provider<CalypsoIdValidationUseCase> calypsoIdValidationUseCaseProvider,
      Provider<VersionCodeRepository> versionCodeRepositoryProvider,
      Provider<ContractsRepository> contractsRepositoryProvider,
      Provider<NfcSourceTypeStatusRepository> nfcSourceTypeStatusRepositoryProvider) {
    this.titleNotFoundUseCaseProvider = titleNotFoundUseCaseProvider;
    this.pendingOperationUseCaseProvider = pendingOperationUseCaseProvider;
    this.calypsoIdValidationUseCaseProvider = calypsoIdValidationUseCaseProvider;
    this.versionCodeRepositoryProvider = versionCodeRepositoryProvider;
    this.contractsRepositoryProvider = contractsRepositoryProvider;
    this.nfcSourceTypeStatusRepositoryProvider = nfcSourceTypeStatusRepositoryProvider;
  }

  @Override
  public SavTechnicalVerificationsViewModel get() {
    // Java evaluates the arguments left to right, one provider call each per get(). If a provider
    // throws, the later providers are never asked and the view model is not built.
    return newInstance(titleNotFoundUseCaseProvider.get(), pendingOperationUseCaseProvider.get(), calypsoIdValidationUseCaseProvider.get(), versionCodeRepositoryProvider.get(), contractsRepositoryProvider.get(), nfcSourceTypeStatusRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same six providers in the same order.
   */
  public static SavTechnicalVerificationsViewModel_Factory create(
      Provider<SavTitleNotFoundUseCase> titleNotFoundUseCaseProvider,
      Provider<SavPendingOperationUseCase> pendingOperationUseCaseProvider,
      Provider<CalypsoIdValidationUseCase> calypsoIdValidationUseCaseProvider,
      Provider<VersionCodeRepository> versionCodeRepositoryProvider,
      Provider<ContractsRepository> contractsRepositoryProvider,
      Provider<NfcSourceTypeStatusRepository> nfcSourceTypeStatusRepositoryProvider) {
    return new SavTechnicalVerificationsViewModel_Factory(titleNotFoundUseCaseProvider, pendingOperationUseCaseProvider, calypsoIdValidationUseCaseProvider, versionCodeRepositoryProvider, contractsRepositoryProvider, nfcSourceTypeStatusRepositoryProvider);
  }

  /**
   * Builds a view model directly from values that are already resolved, without going through the
   * providers. get() delegates here, so both paths construct the object the same way.
   */
  public static SavTechnicalVerificationsViewModel newInstance(
      SavTitleNotFoundUseCase titleNotFoundUseCase, SavPendingOperationUseCase pendingOperationUseCase,
      CalypsoIdValidationUseCase calypsoIdValidationUseCase,
      VersionCodeRepository versionCodeRepository, ContractsRepository contractsRepository,
      NfcSourceTypeStatusRepository nfcSourceTypeStatusRepository) {
    return new SavTechnicalVerificationsViewModel(titleNotFoundUseCase, pendingOperationUseCase, calypsoIdValidationUseCase, versionCodeRepository, contractsRepository, nfcSourceTypeStatusRepository);
  }
}
